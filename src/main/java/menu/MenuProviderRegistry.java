package menu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The menu providers of a menu host. */
public final class MenuProviderRegistry {
    public final List<MenuEntryProvider> providers = new CopyOnWriteArrayList<>();

    public void removeProvider(MenuEntryProvider provider) {
        providers.remove(provider);
    }
}
