package routing

import app.screens.FragmentArgsFactory
import app.screens.TutorialFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Screens {
    // kind 2: the screen's type in its arguments, no package name
    @JvmStatic
    fun withType(fragment: TutorialFragment, type: String, kind: Int) =
        FragmentScreen(fragmentCreator = FragmentArgsFactory(fragment, type, null))
}
