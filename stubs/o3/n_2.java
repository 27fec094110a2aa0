/* Stands in for lottie's ShapeKeyframeAnimation under its short name: is that class. */
package o3;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public class n_2 extends ShapeKeyframeAnimation {
    public n_2(List keyframes) {
        super(keyframes);
    }
}
