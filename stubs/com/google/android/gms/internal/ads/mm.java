/* Stand-in for the Google Mobile Ads SDK's native ad options parcel. */
package com.google.android.gms.internal.ads;

import d6.c3_2;

public final class mm {
    public final c3_2 videoOptions;

    public mm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, c3_2 videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowedForSwipe, int customClickGestureDirection) {
        this.videoOptions = videoOptions;
    }
}
