/*
 * Stand-in for lottie's TrimPathContent as a compound trim path reads it: a hidden, and the start,
 * end and offset animations d, e and f (start and end in percent, offset in degrees).
 */
package n3;

public class t_2 {
    /** A keyframe animation's current float value. */
    public interface FloatValue {
        float l();
    }

    public boolean a;
    public FloatValue d;
    public FloatValue e;
    public FloatValue f;
}
