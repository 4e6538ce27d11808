/*
 * Extension properties that read non-public library fields by reflection: read finds the field on
 * the class given, makes it accessible and gets its value from the receiver. The field names must
 * match the classes on the classpath, or NoSuchFieldException is thrown when the property is read.
 */
package app.builders

import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController

// State the libraries keep package-private, read as their own callbacks read it.
private fun Any.read(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Nullable casts: an unset field gives null, a field of another type throws ClassCastException.
 */
val ActionMenuView.onMenuItemClickListener: ActionMenuView.OnMenuItemClickListener?
    get() = read(ActionMenuView::class.java, "mOnMenuItemClickListener") as ActionMenuView.OnMenuItemClickListener?

val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback?
    get() = read(ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

val ActionMenuView.OnMenuItemClickListener.toolbar: Toolbar
    get() = read(javaClass, "this\$0") as Toolbar

/**
 * Non-null cast: a null field throws here rather than where it is used.
 */
val Toolbar.menuHostHelper: MenuHostHelper
    get() = read(Toolbar::class.java, "mMenuHostHelper") as MenuHostHelper

/**
 * Reads Toolbar's own listener field, not the ActionMenuView's.
 */
val Toolbar.onMenuItemClickListener: Toolbar.OnMenuItemClickListener?
    get() = read(Toolbar::class.java, "mOnMenuItemClickListener") as Toolbar.OnMenuItemClickListener?

val FragmentActivity.fragmentController: FragmentController
    get() = read(FragmentActivity::class.java, "mFragments") as FragmentController

/**
 * No reflection here; a Menu that is not a MenuBuilder throws ClassCastException.
 */
val Menu.rootMenu: MenuBuilder
    get() = (this as MenuBuilder).rootMenu
