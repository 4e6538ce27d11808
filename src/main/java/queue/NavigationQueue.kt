package queue

import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Command
import t1.a_2

/**
 * The app's command queue: the attached navigator (a), the commands waiting for one (b) and the
 * main-thread handler that runs them (c).
 */
class NavigationQueue {
    @JvmField var a: a_2? = null
    @JvmField val b = ArrayList<Array<Command>>()
    @JvmField val c = Handler(Looper.getMainLooper())

    val handler: Handler
        get() = c
}
