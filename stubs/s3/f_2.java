/* Stands in for lottie's Mask under its short name: the mask path's keyframes (b.b) and the opacity animation (c.p()); hands on to lottie's Mask. */
package s3;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;

public class f_2 {
    public final Path b;
    public final Opacity c;

    public f_2(Mask mask) {
        this.b = new Path(mask.getMaskPath().getKeyframes());
        this.c = new Opacity(mask);
    }

    public static final class Path {
        public final List b;

        Path(List keyframes) {
            this.b = keyframes;
        }
    }

    public static final class Opacity {
        private final Mask mask;

        Opacity(Mask mask) {
            this.mask = mask;
        }

        public BaseKeyframeAnimation p() {
            return mask.getOpacity().createAnimation();
        }
    }
}
