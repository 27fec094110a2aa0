/* Stands in for Kotlin's CoroutineContext.Key under the readable name the code implements: it is that type. */
package context

import kotlin.coroutines.CoroutineContext

typealias ElementKey = CoroutineContext.Key<CoroutineContext.Element>
