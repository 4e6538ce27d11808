package app.screens

import android.os.Bundle
import androidx.fragment.app.F
import app.detail.TutorialDetailFragment
import app.pixelart.Tutorial

/**
 * Passes the tutorial's package name and id to the detail fragment as arguments when the screen is
 * created.
 */
class TutorialArgsSetter(action: TutorialDetailFragment, tutorial: Tutorial) : t1.b_2 {
    @JvmField val fragment: ContentFragment = action
    @JvmField val content: Tutorial = tutorial

    override fun a(it: F): Any {
        val f = this.fragment
        val arguments = Bundle()
        arguments.putString("package_name", this.content.folder)
        arguments.putInt("tutorial_id", this.content.id)
        // Arguments are set on the fragment instance before it is returned, so they must be in
        // place before the fragment is attached.
        f.arguments = arguments
        return f
    }
}
