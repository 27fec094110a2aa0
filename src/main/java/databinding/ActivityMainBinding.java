/*
 * View binding of R.layout.activity_main: the home tiles and the native banner's frames.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

/**
 * Unlike the bindings filled by a constructor, this one finds its own views from the inflated
 * root.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View bannerPlaceholder;
    public final FrameLayout bannerContainer;
    public final TextView tvSetting;
    public final TextView tvCalculator;
    public final TextView tvRate;
    public final TextView tvScratchCard;
    public final TextView tvQuizGame;
    public final TextView tvSpinWheel;
    public final TextView tvMeme;
    public final TextView tvTipsTricks;

    /**
     * Searches the root's view tree once per id, so screens read the fields instead of searching
     * again. findViewById returns the first match, so each id is expected once in activity_main.
     */
    private ActivityMainBinding(LinearLayout root) {
        rootView = root;
        bannerPlaceholder = root.findViewById(R.id.bannerPlaceholder);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        tvSetting = root.findViewById(R.id.tvSetting);
        tvCalculator = root.findViewById(R.id.tvCalculator);
        tvRate = root.findViewById(R.id.tvRate);
        tvScratchCard = root.findViewById(R.id.tvScratchCard);
        tvQuizGame = root.findViewById(R.id.tvQuizGame);
        tvSpinWheel = root.findViewById(R.id.tvSpinWheel);
        tvMeme = root.findViewById(R.id.tvMeme);
        tvTipsTricks = root.findViewById(R.id.tvTipsTricks);
    }

    /**
     * Inflates with no parent and does not attach the result, so the caller places the root
     * itself. With a null parent, the root's layout_ attributes get no LayoutParams. The cast
     * throws ClassCastException unless activity_main's root is a LinearLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the same LinearLayout that inflate created.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
