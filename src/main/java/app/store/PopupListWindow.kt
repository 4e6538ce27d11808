package app.store

import android.content.Context
import android.widget.PopupWindow
import androidx.appcompat.widget.ListPopupWindow

// A ListPopupWindow with the popup it shows (ListPopupWindow keeps it package-private).
class PopupListWindow(context: Context) : ListPopupWindow(context) {
    /**
     * getDeclaredField throws NoSuchFieldException when ListPopupWindow has no mPopup field.
     */
    @JvmField
    val popup: PopupWindow = ListPopupWindow::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as PopupWindow
}
