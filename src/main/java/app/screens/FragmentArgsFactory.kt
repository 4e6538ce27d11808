package app.screens

import android.os.Bundle
import androidx.fragment.app.F

class FragmentArgsFactory(
	val screen: TutorialFragment,
	val fragmentType: String,
	val packageName: String?
) : t1.b_2 {
	
	/**
	 * Mutates and returns the same screen instance each call rather than building a new fragment,
	 * so any earlier arguments are replaced.
	 */
	override fun a(fragmentFactory: F): TutorialFragment = screen.apply {
		arguments = Bundle().apply {
			// Keys must match those read in TutorialFragment.onCreate; packageName may be null.
			putString("fragment_type", this@FragmentArgsFactory.fragmentType)
			putString("package_name", packageName)
		}
	}
	
}
