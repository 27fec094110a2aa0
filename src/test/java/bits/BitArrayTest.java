/*
 * Checks that appendBits on a BitArray made with 30 bits writes after them: size reaches 33, and
 * the value 5 lands as 1, 0, 1 from bit 30 while bit 29 stays clear.
 */
package bits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitArrayTest {
    @Test
    public void appendsAfterSizedConstructor() {
        BitArray array = new BitArray(30);
        array.appendBits(5, 3); // 1, 0, 1 at bits 30..32, growing into a second word
        assertEquals(33, array.size);
        assertEquals(false, array.getBit(29));
        assertEquals(true, array.getBit(30));
        assertEquals(false, array.getBit(31));
        assertEquals(true, array.getBit(32));
    }
}
