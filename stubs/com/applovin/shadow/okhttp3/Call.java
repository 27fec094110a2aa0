/* Stand-in for the OkHttp Call that the AppLovin SDK shades. */
package com.applovin.shadow.okhttp3;

public interface Call {
}
