/*
 * Reports the revenue a full-screen or native ad's paid event carries to analytics as an
 * ad_impression, with the ad's format, the adapter that served it, the value and its currency.
 */
package adreport;

import com.google.android.gms.internal.ads.nw0;

import adinfo.AdapterSummary;
import app.ads.manager.AdManager;
import app.analytics.EventTrackers;
import app.bundle.BundleUtils;
import app.result.ValuePair;

public final class AdEventReporter {
    private AdEventReporter() {
    }

    public static void report(String adFormat, AdapterSummary adapter, nw0 event) {
        EventTrackers.TRACKERS.logEvent(AdManager.getInstance().getContext(), "ad_impression", BundleUtils.bundleOf(
                new ValuePair("ad_format", adFormat),
                new ValuePair("ad_source", adapter == null ? null : adapter.adapterClassName),
                new ValuePair("value", event.getValueMicros() / 1_000_000.0),
                new ValuePair("currency", event.getCurrencyCode())));
    }
}
