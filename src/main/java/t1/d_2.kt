package t1

import com.github.terrakok.cicerone.androidx.FragmentScreen

object d_2 {
    @JvmStatic
    fun a(creator: b_2) = FragmentScreen(fragmentCreator = creator)
}
