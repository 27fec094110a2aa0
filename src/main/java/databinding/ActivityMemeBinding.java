/* View binding of R.layout.activity_meme: the root and the views the meme screen uses. */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

public final class ActivityMemeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final ImageView ivBack;
    public final RecyclerView rvMeme;

    /**
     * Takes the root as a plain View and casts it here, so inflate needs no cast. activity_meme's
     * root must be a ConstraintLayout, or construction throws ClassCastException. Each child is
     * then found once by id.
     */
    private ActivityMemeBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.frAdContainer = root.findViewById(R.id.frAdContainer);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.rvMeme = root.findViewById(R.id.rvMeme);
    }

    /**
     * Inflates detached, with no parent and not attached, so the caller must add the root itself.
     */
    public static ActivityMemeBinding inflate(LayoutInflater inflater) {
        return new ActivityMemeBinding(inflater.inflate(R.layout.activity_meme, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
