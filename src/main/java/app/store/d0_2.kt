/*
 * Implementers supply only i and e. The default callbacks forward every result code and its data
 * to i, and ignore all diagnostics except the compressed-profile one.
 */
package app.store

import androidx.profileinstaller.ProfileInstaller

/** profileinstaller's DiagnosticsCallback: `i` = onResultReceived, `e` = the compressed-profile diagnostic. */
interface d0_2 : ProfileInstaller.DiagnosticsCallback {
    fun i(resultCode: Int, diagnostic: Any?)
    fun e()

    override fun onResultReceived(code: Int, data: Any?) = i(code, data)

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) e()
    }
}
