package app.routes

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Routes {
    @JvmStatic
    fun of(fragment: Fragment) = FragmentScreen { fragment }
}
