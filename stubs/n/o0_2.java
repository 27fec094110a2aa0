/* Stands in for androidx.core's ResourcesCompat.FontCallback under its short name: is that class. */
package n;

import androidx.core.content.res.ResourcesCompat;

public abstract class o0_2 extends ResourcesCompat.FontCallback {
}
