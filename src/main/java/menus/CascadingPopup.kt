package menus

import android.os.Handler
import androidx.appcompat.view.menu.MenuBuilder

// appcompat's CascadingMenuPopup (package-private): its hover handler and the menus it shows.
class CascadingPopup(@JvmField val handler: Handler) {
    /**
     * Starts empty.
     */
    @JvmField
    val showingMenus: MutableList<MenuInfo> = ArrayList()
}

// One showing menu of a CascadingMenuPopup.
class MenuInfo(@JvmField val menu: MenuBuilder)
