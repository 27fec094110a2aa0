/* Stands in for the consent SDK's component built from a holder's value. */
package app.ads.callback;

import consent.ComponentHolder;

public class HolderComponent {
    public final ComponentHolder holder;

    public HolderComponent(ComponentHolder holder) {
        this.holder = holder;
    }
}
