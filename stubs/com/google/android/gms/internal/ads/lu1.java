/* Stands in for emoji2's EmojiProcessor.ProcessorSm (state machine over the emoji trie): current node b, matched node c, state d (1 idle, 2 walking), last code point e, walked count f. */
package com.google.android.gms.internal.ads;

import e1.r_2;

public final class lu1 {
    public final r_2 a;
    public Object b;
    public Object c;
    public int d = 1;
    public int e;
    public int f;

    public lu1(r_2 root) {
        this.a = root;
        this.b = root;
    }

    /** Back to the root, idle. */
    public void a() {
        d = 1;
        b = a;
        f = 0;
    }

    /** Whether the last code point was the emoji presentation selector (U+FE0F). */
    public boolean b() {
        return e == 65039;
    }
}
