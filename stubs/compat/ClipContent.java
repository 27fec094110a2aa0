/* Stands in for androidx.core's ContentInfoCompat.Compat (the view of a ContentInfo). */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContent {
    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
