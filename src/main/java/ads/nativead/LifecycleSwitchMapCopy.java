/*
 * Builds, once at class load, an int table indexed by Lifecycle.Event ordinal: resume, pause, stop
 * and destroy map to 1 to 4.
 */
package ads.nativead;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switching on lifecycle events.
public abstract class LifecycleSwitchMapCopy {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // The array is sized from values() at runtime, so every ordinal has a slot, and a store
        // whose constant is missing is skipped by its catch and keeps 0.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
