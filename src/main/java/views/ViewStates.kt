package views

import android.view.View

/** A view's state as the fragment transition code numbers it: 1 visible, 2 gone, 3 invisible. */
object ViewStates {
    /**
     * A visible but fully transparent view counts as invisible, state 3.
     */
    @JvmStatic
    fun stateOf(view: View): Int =
        if (view.alpha == 0f && view.visibility == View.VISIBLE) 3
        else when (view.visibility) {
            View.VISIBLE -> 1
            View.INVISIBLE -> 3
            else -> 2
        }
}
