/* Stands in for kotlinx.coroutines' Dispatchers.Default under the short name the code reads. */
package ld;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private e0_2() {
    }
}
