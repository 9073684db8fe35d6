// Stand-ins for androidx.appcompat's MenuBuilder and MenuPresenter.Callback.
package app.menu

interface MenuController

interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuController, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(subMenu: MenuController): Boolean
}
