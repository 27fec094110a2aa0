/* Stand-in for the Facebook SDK's ProfilePictureView (the Facebook SDK is not here, so no picture is shown). */
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public final class ProfilePictureView {
    public static void a(ProfilePictureView view, ImageResponse response) {
    }
}
