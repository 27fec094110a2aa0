/* Stands in for kotlinx.coroutines' CoroutineScope under the readable name the code uses. */
package scheduling

typealias TaskScope = kotlinx.coroutines.CoroutineScope
