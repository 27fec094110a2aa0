/* Stands in for kotlinx.coroutines' DisposableHandle under the readable name the code uses: it is that type. */
package coroutines

typealias Disposable = kotlinx.coroutines.DisposableHandle
