/*
 * The app's listener holder, chosen by kind (a_4) with its host (b_4) and a third object (c).
 * 1: the settings screen's rate dialog (b_4 the SettingActivity, c the RateDialog), read by
 * RateDialogHandler; another kind with the rate dialog means the home screen hosts it.
 * 19: hears the welcome-back interstitial (b_4 the activity, c the action that closes the screen),
 * which d() runs once the ad is over or after h() when no ad shows.
 */
package listeners;

import android.app.Activity;

import app.functions.Callback;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;

public final class RateDialogListener implements app.ads.interstitial.InterstitialShowHolder {
    public final int a_4;
    public final Object b_4;
    public final Object c;

    public RateDialogListener(int kind, Object host, Object third) {
        this.a_4 = kind;
        this.b_4 = host;
        this.c = third;
    }

    @Override
    public void a() {
        MyApplication.isAdShowing = true;
    }

    @Override
    public void b() {
        MyApplication.isAdShowing = false;
    }

    @Override
    public Activity c() {
        return (Activity) b_4;
    }

    @Override
    public void d() {
        ((Callback) c).invoke();
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        MyApplication.isAdShowing = false;
    }
}
