package widgets

import android.content.Context
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

// appcompat's ActionMenuPresenter (package-private): a menu presenter with its menu.
abstract class ActionMenuPresenter(context: Context, menuLayoutRes: Int, itemLayoutRes: Int) :
    BaseMenuPresenter(context, menuLayoutRes, itemLayoutRes) {
    /**
     * Null until the presenter has been initialized with a menu.
     */
    val menu: MenuBuilder?
        get() = mMenu
}

// A listener of the pointer entering and leaving menu items (MenuItemHoverListener).
interface HoverListener {
    fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl)

    /**
     * Exit takes a plain MenuItem while enter takes a MenuItemImpl; implementers must match both.
     */
    fun onItemHoverExit(menu: MenuBuilder, item: android.view.MenuItem)
}
