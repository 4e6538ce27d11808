package androidx.fragment.app

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryController

// Fragment's view-state restore (package-private in androidx.fragment): view owner R, saved state d.
class u_2(@JvmField val R: Owner) {
    /**
     * Stays null until set. R.e.b(d) restores this bundle.
     */
    @JvmField var d: Bundle? = null

    class Owner(@JvmField val e: Restorer)

    class Restorer(private val controller: SavedStateRegistryController) {
        fun b(state: Bundle?) = controller.performRestore(state)
    }
}
