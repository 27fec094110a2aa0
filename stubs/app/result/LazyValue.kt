/* Stands in for Kotlin's Lazy under the readable name the code uses: it is that type. */
package app.result

typealias LazyValue<T> = Lazy<T>
