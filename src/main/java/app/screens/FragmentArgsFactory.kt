/*
 * A Cicerone creator that returns one prepared TutorialFragment, attaching the type and package
 * name that TutorialFragment reads in onCreate.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

class FragmentArgsFactory(
	val screen: TutorialFragment,
	val fragmentType: String,
	val packageName: String?
) : Creator<FragmentFactory, Fragment> {
	
	override fun create(argument: FragmentFactory): TutorialFragment = screen.apply {
		arguments = Bundle().apply {
			// The name is qualified because inside screen.apply a bare fragmentType would be the
			// fragment's own property.
			putString("fragment_type", this@FragmentArgsFactory.fragmentType)
			putString("package_name", packageName)
		}
	}
	
}
