/*
 * Stand-in name for a merged Runnable class; its one known case (kind 2) is appcompat's
 * CascadingMenuPopup hover step: close the next cascaded menu, then open the hovered item's
 * submenu.
 */
package h3;

import m.f_2;
import m.m_2;
import m.o_2;

public final class p_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public p_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        f_2 next = (f_2) b;
        if (next != null) {
            next.b.close(false);
        }
        o_2 item = (o_2) c;
        if (item.isEnabled() && item.hasSubMenu()) {
            ((m_2) d).performItemAction(item, 0);
        }
    }
}
