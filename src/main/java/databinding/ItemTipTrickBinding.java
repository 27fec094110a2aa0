/* View binding of R.layout.item_tip_trick, one row of the tips list. */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

public final class ItemTipTrickBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;

    /**
     * Finds the row's title once, so rebinding the row needs no tree search.
     */
    private ItemTipTrickBinding(View root) {
        this.rootView = root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }

    /**
     * With attachToParent true, inflate returns the parent, not the row. rootView would then be
     * the parent, so pass false and let the list add the row.
     */
    public static ItemTipTrickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemTipTrickBinding(inflater.inflate(R.layout.item_tip_trick, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
