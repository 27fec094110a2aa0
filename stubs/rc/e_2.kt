/* Stands in for Kotlin's Continuation under the short name the code uses: it is that type. */
package rc

typealias e_2 = kotlin.coroutines.Continuation<*>
