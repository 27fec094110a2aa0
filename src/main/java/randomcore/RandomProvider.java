package randomcore;

import java.util.Random;

/** A source of random numbers backed by a java.util.Random. */
public abstract class RandomProvider {
    /** A random int from {@code from} (inclusive) to {@code until} (exclusive). */
    public abstract int nextIntInRange(int from, int until);

    public abstract Random getRandom();
}
