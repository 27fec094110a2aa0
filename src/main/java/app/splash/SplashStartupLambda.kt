/*
 * Runs splash startup as coroutine state machines, where one class covers four steps picked by
 * caseIndex. Case 0 is the entry point. It runs case 2 on Dispatchers.IO, case 2 runs case 1 under
 * a 15-second timeout, and case 1 waits on the Firebase remote config fetch. The Boolean that
 * comes back up this chain reaches updateConsentStatus, which either requests consent or continues
 * startup without it. The last case is started separately: it waits one second, then launches the
 * tip cycle. Each instance keeps its resume point in label, so an instance must be fresh from
 * create or invoke before it first runs.
 */
package app.splash

import kotlin.coroutines.intrinsics.intercepted
import checks.ResultChecks
import coroutines.SuspendCalls
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.AdEventLogger
import androidx.lifecycle.lifecycleScope
import app.tips.ui.ActionLambda
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity
import consent.ConsentManager
import consentprovider.ConsentManagerProvider
import handlers.FetchCancelHandler
import listeners.ConsentFailureListener
import remoteconfig.FetchCallbacks
import remoteconfig.FetchListener
import remoteconfig.RemoteConfigManager
import app.analytics.EventTrackers
import ump.ConsentInformationHolder

/**
 * One coroutine body with four behaviours chosen by caseIndex. 0 hands a case 2 instance to
 * SuspendCalls.withContext and acts on its Boolean. 1 fetches and activates remote config. 2 hands
 * a case 1 instance to SuspendCalls.withTimeoutOrNull and maps null to false. Any other index
 * starts the tip cycle.
 */
class SplashStartupLambda(
    @JvmField val activity: SplashActivity,
    c: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : tc.i_2(2, c),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 on first entry and 1 after a suspension; any other value falls into the
     * error branch.
     */
    @JvmField
    var label = 0

    /**
     * Builds a fresh copy with label 0 bound to the given continuation; any index other than 0, 1
     * or 2 (including negative ones) becomes 3, which still selects the tip branch.
     */
    override fun create(v: Any?, c: Continuation<*>?) =
        when (caseIndex) {
            0 -> SplashStartupLambda(activity, c, 0)
            1 -> SplashStartupLambda(activity, c, 1)
            2 -> SplashStartupLambda(activity, c, 2)
            else -> SplashStartupLambda(activity, c, 3)
        }

    /**
     * Always runs a new copy from its start with Unit as the result, so this instance's label is
     * never reused.
     */
    override fun invoke(v: Any?, o: Any?) =
        (create(v as CoroutineScope, o as Continuation<*>?) as SplashStartupLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val imp = COROUTINE_SUSPENDED
                val remoteConfigSuccess = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val activity = activity

                        // label is set before the call so that, if the IO step suspends, the later
                        // resume lands in branch 1 carrying the Boolean.
                        label = 1
                        val remoteConfigFactory = SplashActivity.splashState
                        val defaultScheduler = Dispatchers.Default
                        val fetched = SuspendCalls.withContext(Dispatchers.IO, SplashStartupLambda(activity, null, 2), this)

                        // A suspended IO step returns the marker here; the Boolean then arrives
                        // through branch 1 on resume instead of through this line.
                        if (fetched == imp) return imp
                        fetched
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Case 2 turns a timeout's null into false before returning, so on that path the
                // value cast here is never null.
                updateConsentStatus(remoteConfigSuccess as Boolean, activity)
                return Unit
            }
            1 -> {
                val c = activity
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val v = c.remoteConfigManagerLazy.value as RemoteConfigManager

                        // Set before waiting so the resume with the fetch outcome enters branch 1
                        // and returns it unchanged.
                        label = 1
                        val cancellable = ld.h_2(1, intercepted())
                        cancellable.s()
                        try {
                            // Completion, failure and cancellation each get their own
                            // FetchListener, so every way the Firebase task can end is observed.
                            v.remoteConfig.fetchAndActivate()
                                .addOnCompleteListener(FetchListener(c, cancellable))
                                .addOnFailureListener(FetchListener(c, cancellable))
                                .addOnCanceledListener(FetchListener(c, cancellable))
                            cancellable.u(FetchCancelHandler(1, v))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Resume with false only if the fetch has not completed yet
                            if (cancellable.w()) {
                                cancellable.B(false, FetchCallbacks.onCancellation)
                            }
                            AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "fetch_exception")
                        }
                        // After a suspension, the resume enters branch 1, which hands the resumed
                        // result straight back to case 2.
                        return cancellable.r()
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return result
            }
            2 -> {
                val imp = COROUTINE_SUSPENDED
                val fetchSuccess = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // The fetch runs as a new case 1 instance with no continuation of its own,
                        // because the timeout call supplies one.
                        val timeoutAction = SplashStartupLambda(activity, null, 1)

                        label = 1
                        // The 15000 ms cap covers the whole fetch; if it expires, the result is
                        // null.
                        val timeoutResult = SuspendCalls.withTimeoutOrNull(15000L, timeoutAction, this)

                        if (timeoutResult == imp) return imp
                        timeoutResult
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a fetch that finishes with true returns true, while one cut off after
                // 15 s yields null and returns false.
                return fetchSuccess as Boolean? ?: false
            }
            else -> {
                val activity = activity
                val imp = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        label = 1
                        // One-second pause before the first tip appears; if it suspends, the
                        // resume continues through branch 1.
                        if (SuspendCalls.delay(1000L, this) == imp) return imp
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Spreads 3000 ms evenly across the tips using integer division: 4 tips give 750
                // ms each, and 7 tips give 428 ms. An empty tips list makes this divide by zero
                // and throw ArithmeticException.
                val tipDelayCycle = 3000L / activity.tips.size
                // The cycle runs in the activity's lifecycleScope, and its Job is stored in
                // activity.progressJob.
                val cyclerTip = activity.lifecycleScope.launch(block = TipCycleLambda(activity, tipDelayCycle, null) as suspend CoroutineScope.() -> Unit)
                activity.progressJob = cyclerTip
                return Unit
            }
        }
    }

    /**
     * Always returns Unit. A false result skips the consent request and continues startup with
     * null.
     */
    private fun updateConsentStatus(fetchSuccess: Boolean, activity: SplashActivity): Any? {
        if (fetchSuccess) {
            val remoteConfigFactory = SplashActivity.splashState
            val newAdConfig = ConsentManager.instanceLazy
            val consentInfo = ConsentManagerProvider.getConsentManager()
            val listDetailProduct = SplashAction(activity, 0)
            val inAppFactory = ActionLambda(7, activity)
            // Lazily create the shared holder under its lock
            val holder = ConsentInformationHolder.instance ?: synchronized(ConsentInformationHolder.lock) {
                ConsentInformationHolder.instance
                    ?: ConsentInformationHolder(activity).also { ConsentInformationHolder.instance = it }
            }
            // The consent manager and the update request below share this same holder.
            consentInfo.consentInformationHolder = holder
            val isUserInputAllowed = consent.ConsentStepListener(inAppFactory, consentInfo, activity, listDetailProduct)
            // UMP debug settings treat this hashed device id as a test device when the consent
            // form is evaluated.
            val settings = ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("ABCDEF012345").build()
            val parameters = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(settings).build()
            // The request is asynchronous. Both the success listener and the failure listener get
            // the same ConsentStepListener, so startup continues through it either way.
            holder.consentInformation.requestConsentInfoUpdate(
                activity,
                parameters,
                consent.ConsentInfoSuccessListener(6, activity, isUserInputAllowed),
                ConsentFailureListener(27, isUserInputAllowed),
            )
        } else {
            val remoteConfigFactory = SplashActivity.splashState
            AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "fetch_remote_config_failed_or_timeout")
            // Startup continues with null, with no consent request at all.
            activity.continueStartup(null)
        }
        return Unit
    }
}
