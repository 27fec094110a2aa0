/*
 * Holds one of many unrelated callback roles, chosen by the integer kind, with target holding the
 * state that role works on. Each interface method casts target to the type its role expects, so
 * calling a method meant for another kind fails with a ClassCastException. The secondary
 * constructors fix the kind and build a matching target. The roles include forwarding Pangle
 * app-open and rewarded ad events to a handler's callback, streaming a media download response
 * into a cache file, exposing a ContentInfo, running a suspend block as a Flow, writing a request
 * body as JSON, reporting network usability as booleans, managing a lottie network cache
 * directory, and routing measurement log events.
 */
package app.ads.callback

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import androidx.core.view.SoftwareKeyboardControllerCompat
import accessibility.NodeInfo
import accessibility.NodeProvider
import adapter.AppOpenAdHandler
import adapter.RewardedAdHandler
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import app.network.NetworkStateCallback
import app.ui.base.ComputeTask
import cache.ContextHolder
import callbacks.BooleanListener
import client.LogData
import collector.SafeStreamCollector
import com.bytedance.sdk.component.vt.ouw.ko
import com.bytedance.sdk.component.vt.ouw.lh
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.common.api.internal.j_2
import com.google.android.gms.common.api.internal.r_2
import com.google.android.gms.internal.ads.dr
import com.google.android.gms.internal.ads.h80
import com.google.android.gms.internal.ads.jg
import com.google.android.gms.internal.ads.ow0
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.u91
import com.google.android.gms.internal.ads.y11
import com.google.android.gms.internal.ads.z71
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import compat.ClipContent
import compat.InsetsControllerApi35
import compat.InsetsControllerImpl
import consent.ApplicationComponent
import consent.Checks
import consent.ComponentHolder
import consent.LinkedComponent
import consent.SharedComponents
import consent.ValueFactory
import consent.ValueProvider
import debug.DebugLog
import errors.AdErrors
import flags.FlagRegistry
import item.ItemRef
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.LoggingClient
import logging.LoggingServiceProxy
import measurement.ConsentValue
import measurement.ConsentValues
import measurement.EventLogger
import measurement.LogDispatcher
import measurement.MeasurementContext
import measurement.MeasurementService
import media.MediaDownload
import requestlog.Hashing
import requestlog.JsonLoggable
import result.LoadResult
import support.SupportCallback
import work.EventTask

/**
 * Serves several callback roles; [kind] selects the role and [target] is the object that role works on.
 */
class AdCallbackHolder(@JvmField val kind: Int, @JvmField var target: Any?) :
    j_2, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener, JsonLoggable, ValueProvider, ValueFactory,
    SupportCallback, lh, z71, Flow<Any?>, ClipContent {

    /**
     * The marker argument is ignored, so target starts as null for the given kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, marker: Boolean) : this(kind, null)

    /**
     * Kind 2 keeps a mutable AtomicBoolean seeded with initial.
     */
    constructor(initial: Boolean) : this(2, AtomicBoolean(initial))

    /**
     * Kind 18 holds the ConnectivityManager read by emitStates; the !! throws if the system
     * service lookup returns null.
     */
    constructor(applicationContext: MyApplication) :
            this(18, applicationContext.getSystemService(ConnectivityManager::class.java)!!)

    constructor(kind: Int) : this(kind, null) {
        // Target is assigned after delegation because NodeProvider needs this holder; kind 25 gets
        // the provider, and every other kind gets an empty HashSet.
        target = if (kind == 25) NodeProvider(this) else HashSet<Any?>()
    }

    /**
     * Kind 24 picks the controller by API level: 35 and up uses InsetsControllerApi35, 30 to 34
     * uses InsetsControllerImpl with 1, and anything older passes 0.
     */
    constructor(window: Window, view: View) : this(24, null) {
        val keyboardController = SoftwareKeyboardControllerCompat(view)
        target = if (Build.VERSION.SDK_INT >= 35) {
            InsetsControllerApi35(window, keyboardController, 1)
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl(window, keyboardController, 1)
        } else {
            InsetsControllerImpl(window, keyboardController, 0)
        }
    }

    /**
     * Kind 23 wraps a ContentInfo, which the getClip, getFlags, getSource and toString overrides
     * read.
     */
    constructor(info: ContentInfo) : this(23, info)

    /**
     * Kind 22 stores the block that collect runs for each collector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(22, block)
    constructor(target: ItemRef) : this(11, target)

    /**
     * Wraps the nullable LoadResult in an ow0 and hands it to the h80 target's p1 while holding
     * that target's monitor, so it is serialized with m on the same object.
     */
    override fun d(result: Any?) {
        val future = target as h80
        val loadResult = result as LoadResult?
        synchronized(future) {
            future.p1(ow0(18, loadResult))
        }
    }

    /**
     * Builds a Parcel holding the service's interface token and a presence flag, 0 for null data
     * or 1 followed by the parcelled LogData, then sends transaction 1. Flag 1 is
     * IBinder.FLAG_ONEWAY, so no reply parcel is expected.
     */
    override fun accept(remoteClient: Any, completion: Any) {
        val loggingClient = remoteClient as LoggingClient
        @Suppress("UNCHECKED_CAST")
        val source = completion as TaskCompletionSource<Any?>
        val service: jg = loggingClient.getService() as LoggingServiceProxy
        val data = target as LogData?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            service.b.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws, but in that case setResult is never
            // reached and the exception propagates with the task incomplete.
            parcel.recycle()
        }
        source.setResult(null)
    }

    /**
     * Kinds 14 to 16 build a fresh component on each call. Kind 15 expects target to be another
     * holder wrapping an Application, and kind 16 passes SharedComponents.instance through
     * Checks.checkNotNull before linking. Any other kind returns target itself.
     */
    override fun get(): Any? = when (kind) {
        14 -> HolderComponent((target as ComponentHolder).value as ComponentHolder)
        15 -> ApplicationComponent((target as AdCallbackHolder).target as Application)
        16 -> {
            val shared = SharedComponents.instance
            Checks.checkNotNull(shared)
            LinkedComponent(target as AdCallbackHolder, shared)
        }
        else -> target
    }

    override fun onAdDismissed() {
        // Kind 6 routes to an AppOpenAdHandler and every other kind to a RewardedAdHandler; a null
        // callback means the event is dropped.
        when (kind) {
            6 -> (target as AppOpenAdHandler).callback?.onAdClosed()
            else -> (target as RewardedAdHandler).callback?.onAdClosed()
        }
    }

    override fun onAdClicked() {
        when (kind) {
            6 -> (target as AppOpenAdHandler).callback?.reportClick()
            else -> (target as RewardedAdHandler).callback?.reportClick()
        }
    }

    /**
     * On show, the callback first receives onAdOpened and then reportImpression, in that order.
     */
    override fun onAdShowed() {
        when (kind) {
            6 -> {
                val adCallback = target as AppOpenAdHandler
                adCallback.callback?.apply {
                    onAdOpened()
                    adCallback.callback!!.reportImpression()
                }
            }

            else -> {
                val adCallback = target as RewardedAdHandler
                adCallback.callback?.apply {
                    onAdOpened()
                    adCallback.callback!!.reportImpression()
                }
            }
        }
    }

    /**
     * Evaluates to Unit when the handler has no callback, so a missing callback is silently
     * skipped.
     */
    override fun onUserEarnedReward(item: PAGRewardItem?) = (target as RewardedAdHandler).callback?.onRewarded() ?: Unit

    /**
     * A failed reward is only logged under the Pangle adapter tag; no callback is told.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        Log.d(PangleMediationAdapter.TAG, AdErrors.create(code, "Failed to reward user: $message").toString())
    }

    /**
     * Streams an HTTP response body into the MediaDownload's file in buffer-sized segments and
     * wakes a reader waiting for a position. Every failure is reported through notifyFailure with
     * a numeric code.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun ouw(response: com.bytedance.sdk.component.vt.ouw.jg?) {
        val adRequest = target as MediaDownload
        // A null response is reported as 30002 and nothing is closed, since there is nothing to
        // close.
        if (response == null) {
            MediaDownload.notifyFailure(adRequest, 30002, "response is empty")
            return
        }
        var inputStream: InputStream? = null
        var body: ko? = null
        try {
            adRequest.successful = response.vt()
            if (!adRequest.successful) {
                // An unsuccessful response reports the response's own code and message; the
                // finally block still closes it.
                MediaDownload.notifyFailure(adRequest, response.ouw(), response.lh())
                return
            }
            body = response.yu()
            if (adRequest.successful && body != null) {
                // totalLength is an absolute end position in the file. For example, a startOffset
                // of 1000 and a body of 500 bytes give 1500.
                adRequest.totalLength = body.ouw() + adRequest.startOffset
                inputStream = body.lh()
            }
            if (inputStream != null) {
                // bArr collects bytes until a flush, read is how many bytes it holds, and from is
                // the file offset where the next flush lands.
                val length = DebugLog.bufferSize
                val bArr = ByteArray(length)

                var from = adRequest.startOffset
                DebugLog.log(
                    "CSJ_MediaDLPlay",
                    "start write, totalLength = ",
                    adRequest.totalLength,
                    " startSaved=",
                    adRequest.startOffset,
                    " url=",
                    adRequest.source.pno()
                )
                var read = 0
                var totalReadLength = 0L
                while (true) {
                    // Each read fills only the free tail of the buffer after the bytes already
                    // held.
                    val readLength = inputStream.read(bArr, read, length - read)
                    if (readLength == -1) {
                        break
                    }

                    read += readLength

                    // Because read resets after every flush, the buffer is full exactly when
                    // totalReadLength is a multiple of length. With an 8192-byte buffer and a
                    // 20000-byte body, flushes happen at 8192, 16384 and 20000, the last writing
                    // 3616 bytes.
                    totalReadLength += readLength.toLong()
                    // A segment is flushed when the buffer is full or the last byte has arrived.
                    val writeSegment =
                        (totalReadLength % length == 0L) ||
                                (totalReadLength == adRequest.totalLength - adRequest.startOffset)

                    DebugLog.log(
                        "CSJ_MediaDLPlay",
                        "Write segment,execAppend =",
                        writeSegment,
                        " offset=",
                        read,
                        " totalLength = ",
                        adRequest.totalLength,
                        " saveSize =",
                        "$totalReadLength, waitingAtPost=",
                        adRequest.waitPosition
                    )

                    if (writeSegment) {
                        // The seek, write and wake-up happen under adRequest.lock, which is also
                        // the monitor that notify requires.
                        synchronized(adRequest.lock) {
                            val randomAccessFile = adRequest.file
                            val position = from.toInt()
                            adRequest.source.bly()
                            try {
                                randomAccessFile.seek(position.toLong())
                                randomAccessFile.write(bArr, 0, read)
                            } catch (th: Throwable) {
                                th.printStackTrace()
                            }
                            // One waiter is woken once the written end reaches waitPosition. For
                            // example, with startOffset 1000 and waitPosition 5000, a first flush
                            // of 4096 bytes reaches 5096, which wakes it.
                            if (adRequest.waiting && adRequest.waitPosition > -1L &&
                                adRequest.startOffset + totalReadLength >= adRequest.waitPosition
                            ) {
                                (adRequest.lock as java.lang.Object).notify()
                            }
                            from += read
                            // After a flush the buffer refills from index 0, and from has already
                            // moved past the written bytes.
                            read = 0
                        }
                    }
                }

                DebugLog.log(
                    "CSJ_MediaDLPlay",
                    "Write segment,Write over, startIndex =",
                    adRequest.startOffset,
                    " totalLength = ",
                    adRequest.totalLength,
                    " saveSize = ",
                    totalReadLength,
                    " writeEndSegment =",
                    (totalReadLength == adRequest.totalLength - adRequest.startOffset)
                )
                // Returning here skips the 30003 report below; the finally block still runs.
                return
            }
            // This point is reached only when the response had no body or no stream.
            MediaDownload.notifyFailure(adRequest, 30003, "input_stream is empty")
        } catch (th2: Throwable) {
            // Any exception, including an I/O error during the copy, is reported as 30001.
            MediaDownload.notifyFailure(adRequest, 30001, th2.message)
            th2.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                body?.close()
                response.close()
                // Completion is signalled only when the download is marked successful and the
                // cache file's length equals totalLength. Any error while closing is caught and
                // printed.
                if (adRequest.successful && adRequest.cacheFile.length() == adRequest.totalLength) {
                    MediaDownload.notifyComplete(adRequest)
                }
            } catch (th4: Throwable) {
                th4.printStackTrace()
            }
        }
    }

    override fun getClip(): ClipData = (target as ContentInfo).clip
    override fun getFlags(): Int = (target as ContentInfo).flags
    override fun getContentInfo(): ContentInfo = target as ContentInfo
    override fun getSource(): Int = (target as ContentInfo).source
    /**
     * The error-path counterpart of d: the throwable's message is wrapped in a u91 and handed to
     * p1 under the same monitor.
     */
    override fun m(error: Throwable) {
        val future = target as h80
        val message = error.message
        synchronized(future) {
            future.p1(u91(message, 6))
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The downstream collector is wrapped with the current coroutine context, and the stored
        // block runs with that wrapper as its receiver.
        val safeCollector = SafeStreamCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Writes a "params" object. Bodies under 10000 bytes appear in full as Base64 with flag 0,
     * which is Base64.DEFAULT and includes line breaks. Larger bodies get only an MD5 digest of
     * that Base64 text, which is left out when null. For example, 12000 bytes give bodydigest plus
     * bodylength 12000, since bodylength counts raw bytes.
     */
    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter) {
        writer.name("params").beginObject()
        val bytes = target as ByteArray
        val byteLength = bytes.size
        val base64 = Base64.encodeToString(bytes, 0)
        if (byteLength < 10000) {
            writer.name("body").value(base64)
        } else {
            val digest = Hashing.digest(base64, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        writer.name("bodylength").value(byteLength.toLong())
        writer.endObject()
    }

    companion object {
        /**
         * A null capabilities object gives false through the == true check. Otherwise the network
         * needs both INTERNET and VALIDATED, plus a Wi-Fi, cellular or ethernet transport.
         */
        @JvmStatic
        fun isUsableNetwork(holder: AdCallbackHolder, networkCapabilities: NetworkCapabilities?): Boolean =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        /** Builds a cache file name; keys too long for the file system are replaced by their MD5 hex. */
        @JvmStatic
        fun cacheFileName(cacheKey: String, extension: CacheFileType, temp: Boolean): String {
            var suffix = extension.suffix
            if (temp) {
                // A temp file places ".temp" before the type's own suffix, so the temp and final
                // names never collide.
                suffix = ".temp$suffix"
            }
            // Non-word characters are removed first. The key limit is 242 minus the suffix length,
            // and longer keys are replaced below.
            var key = cacheKey.replace("\\W+".toRegex(), "")
            val maxLength = 242 - suffix.length
            if (key.length > maxLength) {
                val md5: MessageDigest
                try {
                    md5 = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the key is truncated to the limit, so two long keys sharing that
                    // prefix map to the same name.
                    key = key.substring(0, maxLength)
                    return "lottie_cache_$key$suffix"
                }
                // The MD5 hex is always 32 characters, well under the limit.
                key = md5.digest(key.toByteArray()).joinToString(separator = "") { "%02x".format(it) }
            }
            return "lottie_cache_$key$suffix"
        }

        @JvmStatic
        fun ofSingleChar(symbol: String?): AdCallbackHolder {
            // An empty string, null or anything longer than one character gives UNINITIALIZED;
            // otherwise the single character is mapped by fromCode. Both results are held as kind
            // 26.
            return AdCallbackHolder(
                26,
                if (TextUtils.isEmpty(symbol) || symbol!!.length > 1) ConsentValue.UNINITIALIZED else ConsentValues.fromCode(
                    symbol[0]
                )
            )
        }
    }

    /**
     * Ignores its arguments and reports every command as unhandled.
     */
    fun onCommand(commandId: Int, extra: Int, metadata: Bundle?): Boolean = false

    /**
     * Kind 18: sends whether a usable network is up into [scope], then each change the
     * NetworkStateCallback reports, until the flow is closed and the callback unregistered.
     */
    suspend fun emitStates(scope: ProducerScope<Boolean>) {
        val connectivityManager = target as ConnectivityManager
        val callback = NetworkStateCallback(object : BooleanListener {
            override fun send(value: Boolean) {
                scope.trySend(value)
            }
        }, this)
        // The current state is sent before the callback is registered. trySend never suspends, so
        // a value is dropped if the channel cannot take it.
        scope.trySend(isUsableNetwork(this, connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose suspends until the flow's channel closes, then runs the ComputeTask with the
        // callback.
        scope.awaitClose { ComputeTask(2, this, callback).invoke() }
    }

    /**
     * An IOException raised before any response is reported as 30000.
     */
    override fun ouw(e: IOException) {
        MediaDownload.notifyFailure(target as MediaDownload, 30000, e.message)
    }

    /**
     * Both lookups return null whatever the seconds value is.
     */
    fun findSlot(seconds: Int): NodeInfo? = null
    fun findSlotAlt(seconds: Int): NodeInfo? = null

    /**
     * All three final, non-temp names are built up front. The first existing file is returned in
     * JSON, ZIP, GZIP order, or null if none exist.
     */
    fun findCachedFile(cacheKey: String): File? = sequenceOf(
        File(networkCacheDir(), cacheFileName(cacheKey, CacheFileType.JSON, false)),
        File(networkCacheDir(), cacheFileName(cacheKey, CacheFileType.ZIP, false)),
        File(networkCacheDir(), cacheFileName(cacheKey, CacheFileType.GZIP, false))
    ).find { it.exists() }

    /**
     * Every cache method goes through here, so the directory is rebuilt on demand. A plain file
     * squatting on the path is deleted first, and the mkdirs result is not checked.
     */
    fun networkCacheDir(): File {
        val context = (target as ContextHolder).context as Context
        val cacheDirFile = File(context.cacheDir, "lottie_network_cache")
        if (cacheDirFile.isFile) {
            cacheDirFile.delete()
        }
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs()
        }
        return cacheDirFile
    }

    @Throws(IOException::class)
    fun writeCacheFile(cacheKey: String, inputStream: InputStream, extension: CacheFileType): File {
        // Writes under the temp name and returns that file. Both streams are closed by use even on
        // failure, so the caller's input stream is consumed and closed.
        val file = File(networkCacheDir(), cacheFileName(cacheKey, extension, true))
        inputStream.use { input: InputStream ->
            file.outputStream().use {
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = input.read(buffer)
                    if (bytesRead == -1) break
                    it.write(buffer, 0, bytesRead)
                }
                it.flush()
            }
        }
        return file
    }

    override fun toString(): String = when (kind) {
        // Only kind 23 prints its ContentInfo; other kinds use the default identity string.
        23 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }

    /**
     * The level picks the logger channel after checking the logger is initialized. Levels 2 and 5
     * prefer the Alt log when alternate is set, then the Secondary log when primary is false,
     * otherwise the main log. Unknown levels fall back to level3Log.
     */
    fun dispatchEvent(level: Int, message: String?, args: List<*>, alternate: Boolean, primary: Boolean) {
        val dispatcher = target as LogDispatcher
        val log: dr = when (level) {
            1 -> {
                (dispatcher.context as MeasurementContext).logger.also { MeasurementContext.checkInitialized(it) }.level1Log
            }

            2 -> {
                val logger = (dispatcher.context as MeasurementContext).logger
                MeasurementContext.checkInitialized(logger)
                if (alternate) logger.level2AltLog else if (!primary) logger.level2SecondaryLog else logger.level2Log
            }

            4 -> {
                (dispatcher.context as MeasurementContext).logger.also { MeasurementContext.checkInitialized(it) }.level4Log
            }

            5 -> {
                val logger = (dispatcher.context as MeasurementContext).logger
                MeasurementContext.checkInitialized(logger)
                if (alternate) logger.level5AltLog else if (!primary) logger.level5SecondaryLog else logger.level5Log
            }

            else -> {
                (dispatcher.context as MeasurementContext).logger.also { MeasurementContext.checkInitialized(it) }.level3Log
            }
        }
        // The argument count picks the overload. For example, two args call f(args[0], message,
        // args[1]), while zero or more than three args pass only message and drop the extras.
        when (args.size) {
            1 -> log.e(args[0], message)
            2 -> log.f(args[0], message, args[1])
            3 -> log.g(message, args[0], args[1], args[2])
            else -> log.d(message)
        }

    }

    fun handleOverlayEvent(event: y11) {
        val controller = target as r_2
        val value = event.b
        val code = event.a
        // The event value replaces controller.b only when it is non-empty and the pk.Lc flag is
        // off; the flag must hold a Boolean.
        if (!TextUtils.isEmpty(value) && !(FlagRegistry.instance.flags.get(pk.Lc) as Boolean)) {
            controller.b = value
        }
        when (code) {
            8152 -> {
                controller.f("onLMDOverlayOpened", HashMap<Any?, Any?>())
            }

            8153 -> {
                controller.f("onLMDOverlayClicked", HashMap<Any?, Any?>())
            }

            // This code reports nothing and only resets the controller's b, c and a fields.
            8157 -> {
                controller.b = null
                controller.c = null
                controller.a = false
            }

            8155 -> {
                controller.f("onLMDOverlayClose", HashMap<Any?, Any?>())
            }

            // Each of these three codes reports the same failure event, with the code as text
            // under "error". Codes not listed are ignored.
            8160, 8161, 8162 -> {
                val hashMap = HashMap<String, String?>()
                hashMap["error"] = code.toString()
                controller.f("onLMDOverlayFailedToOpen", hashMap)
            }
        }

    }

    fun logEvent(source: String?, state: String?, bundle: Bundle?) {
        when (kind) {

            // In kind 28, an empty source logs an "_err" event with origin "auto" at the current
            // time. A non-empty source only calls l_2.r with a message.
            28 -> {
                val eventLogger = target as EventLogger
                if (TextUtils.isEmpty(source)) {
                    eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
                } else {
                    l_2.r("Unexpected call on client side")
                }
            }

            else -> {
                val service = target as MeasurementService
                // In other kinds, an empty source logs an error only when the service has a
                // context. Otherwise an EventTask carrying this holder and the arguments is posted
                // to the scheduler.
                if (TextUtils.isEmpty(source)) {
                    val context = service.context
                    if (context != null) {
                        val logger = context.logger
                        MeasurementContext.checkInitialized(logger)
                        logger.level2Log.e(state, "AppId not known when logging event")
                    }
                } else {
                    service.scheduler().post(EventTask(this, source, state, bundle, 15))
                }
            }
        }

    }
}
