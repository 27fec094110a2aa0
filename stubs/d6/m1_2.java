/* Stands in for emoji2's EmojiProcessor.MarkExclusionCallback (kind 1): marks an emoji that spans the whole string as excluded (bit 4). */
package d6;

import e1.n_2;
import e1.u_2;

public final class m1_2 implements n_2 {
    private final String text;
    private final int kind;

    public m1_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean d(CharSequence charSequence, int start, int end, u_2 metadata) {
        if (start == 0 && end == text.length()) {
            metadata.c |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object a() {
        return this;
    }
}
