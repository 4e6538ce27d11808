/*
 * Creates the tutorial detail screen for navigation by attaching the tutorial's folder and id as
 * arguments to a fragment built beforehand.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.detail.TutorialDetailFragment
import app.pixelart.Tutorial
import com.github.terrakok.cicerone.androidx.Creator

class TutorialArgsSetter(action: TutorialDetailFragment, tutorial: Tutorial) : Creator<FragmentFactory, Fragment> {
    @JvmField val fragment: ContentFragment = action
    @JvmField val content: Tutorial = tutorial

    /**
     * Returns the same fragment on every call and each time replaces its arguments with a fresh
     * Bundle; the factory argument is unused.
     */
    override fun create(argument: FragmentFactory): Fragment {
        val f = this.fragment
        val arguments = Bundle()
        arguments.putString("package_name", this.content.folder)
        arguments.putInt("tutorial_id", this.content.id)
        f.arguments = arguments
        return f
    }
}
