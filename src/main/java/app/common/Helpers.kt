/*
 * Shared static helpers: activity liveness checks that unwrap ContextWrapper chains, an
 * instant-app lookup cached per application context, color and Bundle reads that return null
 * instead of failing, progression arithmetic for stepped ranges, and a way to start a suspend
 * block with a wrapped continuation. The only shared state is the cached application context and
 * instant-app flag, which the synchronized lookup refreshes. Subclasses supply readValue and
 * writeValue to read and write a float through some value.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.messaging.l_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import m.MessageFormatter
import m0.BundleCompatApi34
import sc.ImmediateContinuation
import sc.ScopedContinuation
import kotlin.coroutines.intrinsics.intercepted

abstract class Helpers {

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var instantAppCache: Boolean? = null

        /**
         * Kiểm tra Activity này có đang bị gỡ (goAway) chưa.
         */
        @JvmStatic
        fun isActivityGone(activity: Activity): Boolean {
            // Unlike isContextActivityFinishing, a configuration change also counts as gone here,
            // and a chain with no Activity returns true.
            var context: Context? = activity
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context.isFinishing || context.isDestroyed || context.isChangingConfigurations
                }
                context = context.baseContext
            }
            return true
        }

        @JvmStatic
        fun isContextActivityFinishing(context: Context?): Boolean {
            // Unwraps ContextWrapper layers to reach an Activity; null, an application context or
            // any chain without an Activity returns false.
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) {
                    return c.isFinishing || c.isDestroyed
                }
                c = c.baseContext
            }
            return false
        }

        @JvmStatic
        @Synchronized
        fun isInstantAppCached(context: Context): Boolean {
            val appContext = context.applicationContext

            // The cache is refilled when a different application context arrives (compared by
            // identity) or no value is stored yet; @Synchronized keeps the check and refill
            // together across threads.
            if (this.appContext !== appContext || instantAppCache == null) {
                instantAppCache = null
                instantAppCache = appContext.packageManager.isInstantApp
                this.appContext = appContext
            }

            return instantAppCache!!
        }

        @JvmStatic
        fun parseColorOrNull(colorString: String?): Int? {
            // Null, empty or whitespace-only strings return null without parsing, and the
            // IllegalArgumentException from an unknown format also maps to null.
            if (colorString.isNullOrBlank()) return null
            return try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun checkNonNegative(index: Int, source: String) {
            require(index >= 0) { "$source cannot be negative but was: $index" }
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Maps each single power-of-two flag from 1 to 512 to its bit position, e.g. 16 gives
            // 4; any other value, including a combined flag like 3, takes the else branch and
            // returns 0.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    l_2.q(MessageFormatter.appendValue(type, "type needs to be >= FIRST and <= LAST, type="))
                    0
                }
            }
        }

        @JvmStatic
        fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                append(transform(element))
                return
            }
            when (element) {
                // A null element goes through the CharSequence overload, which StringBuilder
                // appends as the text null; a Char uses the char overload instead of toString.
                null, is CharSequence -> append(element as CharSequence?)
                is Char -> append(element)
                else -> append(element.toString())
            }
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            // API 34 and later use the typed lookup; older versions read untyped and return null
            // unless the value is an instance of clazz.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompatApi34.getParcelable(bundle, key, clazz)
            } else {
                val parcelable = bundle.getParcelable<Parcelable>(key)
                if (clazz.isInstance(parcelable)) parcelable else null
            }
        }

        // Last element of the progression that goes from start towards end with the given step.
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // For a positive step the result is end minus the gap between the residues of end and
            // start: start 1, end 10, step 4 gives 10 mod 4 = 2, 1 mod 4 = 1, diff 1, result 9 (1,
            // 5, 9). If start is at or past end, end is returned.
            if (step > 0) {
                if (start >= end) return end
                // % is negative for negative operands, so each remainder is shifted into 0 to step
                // - 1 before subtracting.
                val endRem = end % step
                val endMod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val startMod = if (startRem < 0) startRem + step else startRem
                val diff = (endMod - startMod) % step
                return end - (if (diff < 0) diff + step else diff)
            }

            // Reached only for a step of 0, since positive steps returned above.
            if (step >= 0) {
                l_2.q("Step is zero.")
                return 0
            }

            // A negative step mirrors the positive case: start 10, end 1, step -3 gives s 3,
            // residues 1 and 1, diff 0, result 1 (10, 7, 4, 1).
            if (start <= end) return end
            val s = -step
            val startRem = start % s
            val startMod = if (startRem < 0) startRem + s else startRem
            val endRem = end % s
            val endMod = if (endRem < 0) endRem + s else endRem
            val diff = (startMod - endMod) % s
            return (if (diff < 0) diff + s else diff) + end
        }

        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // The new step keeps this range's direction, so a range with a negative step gets
            // -step.
            val s = if (this.step > 0) step else -step
            return IntProgression.fromClosedRange(first, last, s)
        }

        @JvmStatic
        fun Int.toExclusiveRange(end: Int): IntRange = if (end <= Int.MIN_VALUE) {
            IntRange.EMPTY
        } else IntRange(this, end - 1)

        @JvmStatic
        fun getRequiredBundle(map: Bundle, key: String): Bundle? {
            // A missing key or a non-Bundle value passes this message to l_2.q and returns null.
            return map.getBundle(key)
                ?: run {
                    l_2.q(
                        TextHelper.concat(
                            "No valid saved state was found for the key '",
                            key,
                            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                        )
                    )
                    null
                }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
            intercepted()

        // Starts the block with the completion wrapped in a continuation implementation.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R, T> runSuspendBlock(
            suspendableBlock: suspend R.() -> T,
            receiver: R,
            continuation: Continuation<T>
        ): Any? {
            // EmptyCoroutineContext selects ImmediateContinuation and any other context selects
            // ScopedContinuation carrying it; the block is then called as a plain two-argument
            // function with the receiver and the wrapper, so its return is either the result or
            // the coroutine suspension marker.
            val newContext = continuation.context
            val wrapperContinuation =
                if (newContext === EmptyCoroutineContext) ImmediateContinuation(continuation) else ScopedContinuation(
                    continuation,
                    newContext
                )
            return (suspendableBlock as Function2<R, Any?, Any?>).invoke(receiver, wrapperContinuation)
        }
    }

    abstract fun readValue(value: Any?): Float

    abstract fun writeValue(value: Any?, newValue: Float)
}
