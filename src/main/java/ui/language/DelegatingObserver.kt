/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it; equality and hash
 * code follow the wrapped function, not the wrapper.
 */
package ui.language

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T): Unit = function(value)
    override fun equals(other: Any?): Boolean = (other is Observer<*> &&
            other is FunctionAdapter) && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
