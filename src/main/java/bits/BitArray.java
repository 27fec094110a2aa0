/*
 * Stores a growable sequence of bits packed into an int array, where bit i sits in word i/32 at
 * position i&31. The size field counts the bits in use, while the array may hold more. Bits are
 * added only at the end, either one at a time or as the low bits of an int taken from the highest
 * bit down.
 */
package bits;

import com.google.firebase.messaging.l_2;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    public BitArray() {
        this.size = 0;
        // One zero word gives room for 32 bits before ensureCapacity has to grow the array.
        this.bits = new int[1];
    }

    // Holds i clear bits; clone() then replaces both fields.
    public BitArray(int i) {
        this.size = i;
        // Rounds up to whole words, so i=33 gives 2 words and i=0 gives an empty array.
        this.bits = new int[(i + 31) / 32];
    }

    public void ensureCapacity(int i) {
        int[] iArr = this.bits;
        // The array length shifted left by 5 is the capacity in bits. The array grows to exactly
        // enough words for i bits, with no spare room: one word (32 bits) and i=33 gives 2 words.
        if (i > iArr.length << 5) {
            int[] newBits = new int[(i + 31) / 32];
            System.arraycopy(iArr, 0, newBits, 0, iArr.length);
            this.bits = newBits;
        }
    }

    public void appendBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.bits;
            int i = this.size;
            int i_2 = i / 32;
            // Only a true bit writes anything, so a false bit relies on the positions past size
            // still being zero.
            iArr[i_2] = (1 << (i & 31)) | iArr[i_2];
        }
        this.size++;
    }

    public void appendBits(int i, int i_2) {
        if (i_2 < 0 || i_2 > 32) {
            l_2.q("Num bits must be between 0 and 32");
            return;
        }
        // Grows once for the whole run, so the per-bit ensureCapacity calls in the loop find
        // enough room.
        ensureCapacity(this.size + i_2);
        while (i_2 > 0) {
            // Reads the chosen bits from high to low: i=5 (binary 101) with i_2=3 appends 1, 0, 1.
            appendBit(((i >> (i_2 - 1)) & 1) == 1);
            i_2--;
        }
    }

    @Override
    public Object clone() {
        int[] iArr = this.bits;
        int[] iArr_2 = (int[]) iArr.clone();
        int i = this.size;
        BitArray bitArray = new BitArray(0);
        bitArray.bits = iArr_2;
        bitArray.size = i;
        return bitArray;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    public boolean getBit(int i) {
        // The index is not checked against size; an index past the array's last word throws
        // ArrayIndexOutOfBoundsException.
        return ((1 << (i & 31)) & this.bits[i / 32]) != 0;
    }

    public int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits gives 2.
        return (this.size + 7) / 8;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    @Override
    public String toString() {
        int i = this.size;
        // Capacity allows one character per bit, one space per 8 bits, and one extra.
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i_2 = 0; i_2 < this.size; i_2++) {
            // A space comes before every group of 8, including the first, so the text begins with
            // a space whenever size is above zero.
            if ((i_2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i_2) ? 'X' : '.');
        }
        return sb.toString();
    }
}
