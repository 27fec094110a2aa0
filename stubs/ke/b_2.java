/*
 * Stand-in name for androidx.webkit's BoundaryInterfaceReflectionUtil (b) and Room's DBUtil.query (q): views an InvocationHandler
 * from the WebView APK as a boundary interface.
 */
package ke;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class b_2 {
    private b_2() {
    }

    public static <T> T b(Class<T> clazz, InvocationHandler invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler);
    }

    /** Room's DBUtil.query under the short name the work DAO calls (no cursor copy, no cancel signal). */
    public static android.database.Cursor q(androidx.room.RoomDatabase database, app.scratchcard.data.w_2 query) {
        return androidx.room.util.DBUtil.query(database, query.query, false, null);
    }
}
