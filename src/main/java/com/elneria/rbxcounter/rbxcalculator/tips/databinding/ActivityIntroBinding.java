/*
 * View binding of R.layout.activity_intro: the intro's pager, its four dots, the next / get
 * started text and the two ad frames.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

/**
 * Unlike the bindings built from views passed in, this one finds its own views by id under the
 * root it inflates.
 */
public final class ActivityIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final ImageView dotOne;
    public final ImageView dotTwo;
    public final ImageView dotThree;
    public final ImageView dotFour;
    public final TextView nextText;
    public final FrameLayout firstAdFrame;
    public final FrameLayout lastAdFrame;

    /**
     * Each findViewById searches the root's view tree; an id missing from the layout leaves that
     * field null rather than failing here.
     */
    private ActivityIntroBinding(ConstraintLayout root) {
        rootView = root;
        viewPager = root.findViewById(R.id.viewPager);
        dotOne = root.findViewById(R.id.dotOne);
        dotTwo = root.findViewById(R.id.dotTwo);
        dotThree = root.findViewById(R.id.dotThree);
        dotFour = root.findViewById(R.id.dotFour);
        nextText = root.findViewById(R.id.nextText);
        firstAdFrame = root.findViewById(R.id.firstAdFrame);
        lastAdFrame = root.findViewById(R.id.lastAdFrame);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent and the caller must attach getRoot itself; the cast throws ClassCastException if the
     * layout's root is not a ConstraintLayout.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return new ActivityIntroBinding((ConstraintLayout) inflater.inflate(R.layout.activity_intro, null, false));
    }

    /**
     * Returns the inflated ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
