package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

/** SavedStateViewModelFactory: its lifecycle [d] and registry [e] are private there. */
abstract class P_2(@JvmField val d: Lifecycle?, @JvmField val e: SavedStateRegistry?) : W
