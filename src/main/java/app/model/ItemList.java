/*
 * Holds one list, stored as given without copying it.
 */
package app.model;

import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
