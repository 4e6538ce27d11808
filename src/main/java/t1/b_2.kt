package t1

import androidx.fragment.app.F
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.Creator

// cicerone Creator<FragmentFactory, Fragment>; a = create
interface b_2 : Creator<F, Fragment> {
    fun a(it: F): Any

    override fun create(argument: F): Fragment = a(argument) as Fragment
}
