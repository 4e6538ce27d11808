package dialog

import android.content.DialogInterface

/**
 * Adapts a no-argument lambda to a dialog click listener; the dialog and button index are ignored.
 */
class DialogClickAdapter(
    private val clickListener: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        clickListener.invoke()
    }
}
