package tasks

import androidx.appcompat.view.menu.MenuBuilder
import menus.MenuInfo
import androidx.appcompat.view.menu.MenuItemImpl

// CascadingMenuPopup's delayed hover action: close the next menu, open the item's submenu.
class HoverTask(
    @JvmField val owner: Any,
    @JvmField val next: MenuInfo?,
    @JvmField val item: MenuItemImpl,
    @JvmField val menu: MenuBuilder,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // The next menu closes whether or not this item opens a submenu.
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            // The keep-open flag stops this menu closing when the submenu opens.
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED)
        }
    }
}
