/* Stand-in for an AppLovin SDK internal ad view (the AppLovin SDK is not here, so there is no ad to lay out). */
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class e1_2 {
    public static void i(e1_2 owner, View view, FrameLayout container, ViewTreeObserver observer, b9_2 holder) {
    }
}
