/*
 * Stand-in name for appcompat's MenuBuilder, the menu the merged menu callbacks (MultiAdapter) are
 * handed.
 */
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
