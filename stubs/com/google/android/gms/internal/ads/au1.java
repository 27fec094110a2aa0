/*
 * Stand-in name for a merged class; the members MultiAdapter calls are androidx.core's
 * ContentInfoCompat API 31 helpers: t starts a ContentInfo builder, z sets its flags.
 */
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.view.ContentInfo;

public final class au1 {
    private au1() {
    }

    public static ContentInfo.Builder t(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void z(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
