package saved;

import android.os.Bundle;

/** Supplies the state to save, as a Bundle. */
public interface BundleSupplier {
    Bundle saveState();
}
