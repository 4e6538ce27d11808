/*
 * Turns a no-argument lambda into a dialog click listener that calls it on every click.
 */
package dialog

import android.content.DialogInterface

class DialogClickAdapter(
    private val clickListener: () -> Any?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        clickListener.invoke()
    }
}
