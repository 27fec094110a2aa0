package menu;

import androidx.core.view.MenuProvider;

/** A provider of menu entries. */
public interface MenuEntryProvider extends MenuProvider {
}
