/* Stand-in for the Facebook SDK's ImageResponse. */
package com.facebook.internal;

public final class ImageResponse {
}
