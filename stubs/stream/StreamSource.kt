/* Stands in for kotlinx.coroutines' Flow under the name the code uses: it is that type. */
package stream

typealias StreamSource = kotlinx.coroutines.flow.Flow<Any?>
