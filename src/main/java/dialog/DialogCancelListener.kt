package dialog

import android.content.DialogInterface

/** The dialog's cancel button: cancels the dialog. */
class DialogCancelListener : DialogInterface.OnClickListener {
    /**
     * which is ignored; cancel also runs any cancel listener on the dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
