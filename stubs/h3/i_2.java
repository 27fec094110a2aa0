/* Stands in for work-runtime's SerialExecutorImpl under its short name: is that class. */
package h3;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

public class i_2 extends SerialExecutorImpl {
    public i_2(Executor executor) {
        super(executor);
    }
}
