/* Stand-in for the Google Mobile Ads SDK's MediaView: a plain container holding the media content. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import x5.m_2;

public class MediaView extends FrameLayout {
    private m_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(m_2 mediaContent) {
        this.mediaContent = mediaContent;
    }

    public m_2 getMediaContent() {
        return mediaContent;
    }
}
