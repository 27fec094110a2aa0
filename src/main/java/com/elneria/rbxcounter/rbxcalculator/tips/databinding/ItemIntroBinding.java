/*
 * View binding of R.layout.item_intro: one intro page's image, title and content.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

/**
 * Looks up its three views by id under the root it inflates, as ActivityIntroBinding does, rather
 * than taking them as arguments.
 */
public final class ItemIntroBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIntro;
    public final TextView tvTitle;
    public final TextView tvContent;

    private ItemIntroBinding(LinearLayout root) {
        rootView = root;
        ivIntro = root.findViewById(R.id.ivIntro);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
    }

    /**
     * Inflates detached, with a null parent and no attachment, so the caller must attach the
     * returned root; the cast throws ClassCastException if the layout's root is not a
     * LinearLayout.
     */
    public static ItemIntroBinding inflate(LayoutInflater inflater) {
        return new ItemIntroBinding((LinearLayout) inflater.inflate(R.layout.item_intro, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
