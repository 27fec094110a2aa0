/*
 * Stand-in name for emoji2's EmojiTextViewHelper: emoji support for one TextView.
 */
package g1;

import android.widget.TextView;

public class g_2 {
    public final TextView a;

    public g_2(TextView textView) {
        this.a = textView;
    }
}
