package H

import android.content.Context
import androidx.appcompat.app.AlertDialog

// appcompat AlertDialog.Builder: b = its params, b() = create()
class j_2(context: Context) {
    @JvmField val b = f.d_2(context)

    fun b(): AlertDialog = AlertDialog.Builder(b.a)
        .setTitle(b.d)
        .setMessage(b.f)
        .setPositiveButton(b.g, b.h)
        .setNegativeButton(b.i, b.j)
        .create()
}
