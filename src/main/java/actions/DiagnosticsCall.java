package actions;

import be.k;

/**
 * The app's deferred calls, chosen by kind. 3: hands a profile writer's result code and data to
 * its diagnostics callback.
 */
public final class DiagnosticsCall implements Runnable {
    public final int code;
    public final int kind;
    public final Object target;
    public final Object data;

    public DiagnosticsCall(int code, int kind, Object target, Object data) {
        this.code = code;
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((x1.b_2) ((k) target).d).onResultReceived(code, data);
                return;
            default:
                return;
        }
    }
}
