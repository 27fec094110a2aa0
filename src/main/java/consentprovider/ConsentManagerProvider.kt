package consentprovider

import consent.ConsentManager

/** Hands out the app's one ConsentManager. */
object ConsentManagerProvider {
    @JvmStatic
    fun getConsentManager(): ConsentManager = ConsentManager.instanceLazy.value
}
