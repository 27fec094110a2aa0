/* Stands in for play-services-base's logging service binder proxy. */
package logging;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jg;

public class LoggingServiceProxy extends jg {
    public LoggingServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
