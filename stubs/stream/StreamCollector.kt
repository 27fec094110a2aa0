/* Stands in for kotlinx.coroutines' FlowCollector under the name the code uses: it is that type. */
package stream

typealias StreamCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
