/*
 * Reports whether the device currently has a connected network, using the platform connectivity
 * service.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.utils

import android.content.Context
import android.net.ConnectivityManager

object CheckInternet {
    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun haveNetworkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call yields null, and null == true is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
