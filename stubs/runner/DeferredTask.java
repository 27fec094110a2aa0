/* Stand-in for the Google Mobile Ads SDK's task that runs an ad loader's load on the background executor. */
package runner;

import android.os.RemoteException;

import adrequest.AdRequestData;
import adrequest.RequestParcels;
import adsdk.NativeAdLoader;
import adutil.AdLog;

public final class DeferredTask implements Runnable {
    private final NativeAdLoader loader;
    private final AdRequestData request;

    public DeferredTask(int kind, NativeAdLoader loader, AdRequestData request, boolean unused) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.service.loadAd(RequestParcels.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
