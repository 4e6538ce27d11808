package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

// appcompat AlertDialog.Builder with its params open to the caller (package-private there).
class AlertBuilder(context: Context) {
    @JvmField val params = AlertParams(context)

    /**
     * Every call builds a new dialog from the params as they are at that moment.
     */
    fun create(): AlertDialog = AlertDialog.Builder(params.context)
        .setTitle(params.title)
        .setMessage(params.message)
        .setPositiveButton(params.positiveText, params.positiveListener)
        .setNegativeButton(params.negativeText, params.negativeListener)
        .create()
}
