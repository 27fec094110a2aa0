/* Stand-in for the OkHttp EventListener that the AppLovin SDK shades. */
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
