package commands

import com.github.terrakok.cicerone.androidx.FragmentScreen
import t1.b_2

object Commands {
    @JvmStatic
    fun of(creator: b_2) = FragmentScreen(fragmentCreator = creator)
}
