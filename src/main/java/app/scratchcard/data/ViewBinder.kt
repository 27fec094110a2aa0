package app.scratchcard.data

import com.google.gson.GsonBuilder
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import ads.model.BannerModel
import com.google.android.datatransport.runtime.logging.Logging
import app.ads.BannerConfig
import app.ads.BannerType
import app.ads.manager.AdManager
import app.analytics.EventTrackers
import logging.AdEventLogger
import remoteconfig.RemoteConfig
import java.io.File

/**
 * View and file helpers shared by the screens and the data stores.
 */
object ViewBinder {
    /** The file of a data store named [fileName], under the app's files folder. */
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File =
        File(context.applicationContext.filesDir, "datastore/$fileName")

    /**
     * Loads the screens' bottom banner into [container], as remote config's banner_all describes
     * it (the way the splash loads banner_splash); an empty or unreadable value logs banner_all_null.
     */
    @JvmStatic
    fun loadBanner(activity: Activity, lifecycle: Lifecycle, container: FrameLayout) {
        val model = RemoteConfig.getInstance().getString("banner_all").takeIf { it.isNotEmpty() }?.let {
            try {
                GsonBuilder().create().fromJson(it, BannerModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (model == null) {
            AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "banner_all_null")
            return
        }
        val type = BannerType.values().firstOrNull { it.name.equals(model.adType, true) } ?: BannerType.ADAPTIVE
        val config = BannerConfig(model.adUnitId ?: "", model.adName ?: "", model.isShow, type, model.isReload,
            model.timeReload, model.enableRetry, model.retryDelayMillis, model.maxRetryCount)
        val banner = AdManager.instance.createBannerAd(lifecycle, config, EventTrackers.TRACKERS) ?: return
        banner.container = container
        banner.loadIntoContainer(activity)
    }

    /** transport-runtime's Logging.e: an error and its cause under the TRuntime. tag. */
    @JvmStatic
    fun error(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    /** transport-runtime's Logging.d: a formatted debug line under the TRuntime. tag. */
    @JvmStatic
    fun debug(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)
}
