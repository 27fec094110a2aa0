package ump

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Holds the app's consent information; one is made, under lock, and shared. */
class ConsentInformationHolder(context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context.applicationContext)

    companion object {
        @JvmField
        @Volatile
        var instance: ConsentInformationHolder? = null

        @JvmField
        val lock = Any()
    }
}
