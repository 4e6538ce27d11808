package navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object FragmentScreens {
    @JvmStatic
    fun of(fragment: Fragment) = FragmentScreen { fragment }
}
