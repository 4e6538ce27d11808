/*
 * Base fragment for tutorial screens. onCreate reads the type from the arguments and restores
 * categoryId. onViewCreated binds the two lists, the toolbar and the header image, and
 * onDestroyView releases them. categoryId survives recreation through the saved state bundle.
 */
package app.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

abstract class TutorialFragment : BaseFragment() {
	
	lateinit var tutorialsRecycler: RecyclerSetup
	lateinit var categoriesRecycler: RecyclerSetup
	
	var toolbar: Toolbar? = null
	var headerImage: ImageView? = null
	var fragmentType: String = "fragment_type_default"
	/**
	 * Stays -1 until it is set elsewhere or restored from saved state.
	 */
	var categoryId: Int = -1
	
	final override fun onSaveInstanceState(outState: Bundle) {
		outState.putInt("category_id", categoryId)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		
		tutorialsRecycler = RecyclerSetup(view.findViewById<RecyclerView>(R.id.tutorialsView), 3)
		
		categoriesRecycler = RecyclerSetup(view.findViewById<RecyclerView>(R.id.categories_recycler), 0)
		
		toolbar = view.findViewById(R.id.toolbar)
		headerImage = view.findViewById(R.id.header_image)
		
		val drawerLayout = view.findViewById<DrawerLayout>(R.id.drawer_layout)
		
	}
	
	final override fun onCreate(savedInstanceState: Bundle?) {
		
		super.onCreate(savedInstanceState)
		
		arguments?.apply {
			fragmentType = getString("fragment_type") ?: "fragment_type_default"
			getString("package_name")
		}
		
		// When there is no saved state, or the bundle lacks the key, the current value is kept.
		categoryId = savedInstanceState?.getInt("category_id", categoryId) ?: categoryId
		
	}
	
	final override fun onDestroyView() {
		
		super.onDestroyView()
		
		// Requires onViewCreated to have run first, since the lateinit recyclers throw when
		// accessed before they are set.
		tutorialsRecycler.clearAdapter()
		categoriesRecycler.clearAdapter()
		
		toolbar?.apply {
			setNavigationOnClickListener(null)
			setOnMenuItemClickListener(null)
		}
		
		toolbar = null
		
	}
	
}
