/*
 * View binding of R.layout.item_language_child, a region row under its language; LanguageAdapter
 * builds it.
 */
package bindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one child row's views as public final fields, so callers read them directly without any
 * lookups.
 */
public final class ChildLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView flag;
    public final ImageView icSelect;
    public final View paddingView;
    public final View regionContainer;
    public final TextView regionName;
    public final View verticalLine;

    /**
     * Stores each argument exactly as given, with no null check and no findViewById, so a wrong or
     * missing view shows up only when that field is used.
     */
    public ChildLanguageBinding(ConstraintLayout rootView, ImageView flag, ImageView icSelect, View paddingView,
            View regionContainer, TextView regionName, View verticalLine) {
        this.rootView = rootView;
        this.flag = flag;
        this.icSelect = icSelect;
        this.paddingView = paddingView;
        this.regionContainer = regionContainer;
        this.regionName = regionName;
        this.verticalLine = verticalLine;
    }

    /**
     * Returns the same ConstraintLayout passed first to the constructor, on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
