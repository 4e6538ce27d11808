package menus

typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder
typealias SubMenuBuilder = androidx.appcompat.view.menu.SubMenuBuilder
typealias MenuItemImpl = androidx.appcompat.view.menu.MenuItemImpl
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
typealias PresenterCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
