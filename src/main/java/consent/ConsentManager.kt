package consent

import ump.ConsentInformationHolder

/** The app's consent manager: whether ads may be requested, from the consent information it holds. */
class ConsentManager {
    @JvmField
    var consentInformationHolder: ConsentInformationHolder? = null

    fun canRequestAds(): Boolean = consentInformationHolder?.consentInformation?.canRequestAds() == true

    companion object {
        @JvmField
        val instanceLazy = lazy { ConsentManager() }
    }
}
