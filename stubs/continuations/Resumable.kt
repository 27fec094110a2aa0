/* Stands in for Kotlin's Continuation under the readable name the code uses: it is that type. */
package continuations

typealias Resumable = kotlin.coroutines.Continuation<*>
