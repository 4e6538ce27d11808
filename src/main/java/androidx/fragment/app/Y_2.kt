package androidx.fragment.app

/** A fragment's pending transition (fragment's internal SpecialEffectsController.Operation): final state a, fragment c. */
class Y_2(@JvmField val a: Int, @JvmField val c: Fragment)
