/*
 * Draws random values from the calling thread's own ThreadLocalRandom.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends randomcore.RandomProvider {

    @Override
    public final int nextIntInRange(int from, int until) {
        // from is inclusive and until exclusive; from not below until throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom localRandom = ThreadLocalRandom.current();
        return localRandom;
    }
}
