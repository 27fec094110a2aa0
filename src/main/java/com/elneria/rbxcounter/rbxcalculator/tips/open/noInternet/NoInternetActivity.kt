package com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet

/**
 * The screen opened in place of the next one when there is no network. Once online, Try again
 * goes back: to the screen it was opened over (a tap without network), or, when it is all that is
 * left of the app (the splash and the intro close themselves), to a new start from the launcher.
 */
class NoInternetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        findViewById<View>(R.id.btnTryAgain)!!.setOnClickListener {
            if (CheckInternet.haveNetworkConnection(this)) {
                if (isTaskRoot) startActivity(packageManager.getLaunchIntentForPackage(packageName))
                finish()
            }
        }
    }
}
