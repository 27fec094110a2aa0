/* View binding of R.layout.item_meme, one row of the meme list. */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

/**
 * Binds one meme row; each row inflated gets its own binding.
 */
public final class ItemMemeBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final ImageView ivShare;

    /**
     * Finds the title, content and share views once per row, so later binds of the row need no
     * tree searches.
     */
    private ItemMemeBinding(View root) {
        this.rootView = root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvContent = root.findViewById(R.id.tvContent);
        this.ivShare = root.findViewById(R.id.ivShare);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the row, so rootView
     * and every lookup would use the parent. Pass false to get the row as root; the parent still
     * supplies layout params.
     */
    public static ItemMemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemMemeBinding(inflater.inflate(R.layout.item_meme, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
