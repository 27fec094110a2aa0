/* Stands in for kotlinx.coroutines' internal SafeCollector: hands each value on to the wrapped collector. */
package collector

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeStreamCollector(private val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {
    }
}
