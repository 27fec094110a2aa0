/* Stands in for profileinstaller's DiagnosticsCallback under the short name the asset reader calls: it is that interface, g reporting that the profile asset is stored compressed. */
package x1

import androidx.profileinstaller.ProfileInstaller

interface b_2 : ProfileInstaller.DiagnosticsCallback {
    fun g() = onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
}
