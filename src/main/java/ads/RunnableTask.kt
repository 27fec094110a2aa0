package ads

import androidx.lifecycle.Lifecycle
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout


import com.applovin.impl.b9_2
import com.applovin.impl.c3_2
import com.applovin.impl.e1_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.h_2
import com.applovin.impl.n2_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.v_2

// Runs one of several deferred calls; kind picks which one gets the five captured values.
class RunnableTask(
    val owner : Any,
    val view : Any,
    val container : Any,
    val listener : Any,
    val activity : Any,
    val kind : Int
): Runnable{

    override fun run() {
        // Each branch casts the fields by position, in constructor order (owner, view, container,
        // listener, activity), to its target's parameter types. A task built with the wrong types
        // for its kind only fails here, with a ClassCastException. Any kind other than 0, 1 or 2
        // takes the last branch.
        when(kind) {
            0 -> {
                OidcSecurityUtil.a(owner as URL, view as v_2, container as String, listener as ReentrantLock, activity as Condition)
            }
            1 -> {
                e1_2.i(owner as e1_2, view as View, container as FrameLayout, listener as ViewTreeObserver, activity as b9_2)
            }
            2 -> {
                // Fields are matched by position, not by name: here the listener field must hold
                // an Activity and the activity field goes last.
                MediationServiceImpl.e(owner as MediationServiceImpl, view as c3_2, container as h_2, listener as Activity,
                    activity as com.applovin.impl.mediation.ads.a_2.a_3)
            }
            else -> {
                n2_2.a(owner as n2_2, view as Lifecycle, container as AppLovinAd, listener as ViewGroup, activity as Activity)
            }
        }
    }
}
