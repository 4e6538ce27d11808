package app.routes

/** One of the screen factories: cicerone's FragmentScreen of a fragment. */
typealias Routes = navigation.FragmentScreens
