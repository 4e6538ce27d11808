/*
 * Holds the settings that AlertBuilder.create copies into an AlertDialog.Builder. The six settable
 * fields start null, so any title, message or button that is not set is passed on as null.
 */
package dialog

import android.content.Context
import android.content.DialogInterface

// appcompat AlertController.AlertParams: context, title, message, positive and negative buttons
class AlertParams(@JvmField val context: Context) {
    @JvmField var title: CharSequence? = null
    @JvmField var message: CharSequence? = null
    @JvmField var positiveText: CharSequence? = null
    @JvmField var positiveListener: DialogInterface.OnClickListener? = null
    @JvmField var negativeText: CharSequence? = null
    @JvmField var negativeListener: DialogInterface.OnClickListener? = null
}
