package navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import t1.b_2

object ScreenFactory {
    @JvmStatic
    fun create(creator: b_2) = FragmentScreen(fragmentCreator = creator)
}
