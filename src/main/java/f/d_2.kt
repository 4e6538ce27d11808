package f

import android.content.Context
import android.content.DialogInterface

// appcompat AlertController.AlertParams: context, title, message, positive and negative buttons
class d_2(@JvmField val a: Context) {
    @JvmField var d: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: DialogInterface.OnClickListener? = null
    @JvmField var i: CharSequence? = null
    @JvmField var j: DialogInterface.OnClickListener? = null
}
