/*
 * Base for the products screen. It inflates the products layout, wraps the products list in a
 * RecyclerSetup and keeps the toolbar, then in onDestroyView clears the recycler's adapter and the
 * toolbar's navigation listener.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

/**
 * toolbar is nullable so onDestroyView can drop it and let the destroyed view be released while
 * the fragment object lives on.
 */
abstract class ProductsListFragment : BaseFragment() {
    lateinit var productsRecycler: RecyclerSetup
    @JvmField var toolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler is created in onViewCreated and is lateinit, so onDestroyView must only run after it or clearAdapter
        // throws.
        this.productsRecycler = RecyclerSetup(view.findViewById<RecyclerView>(R.id.productsView), 1)
        this.toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        this.productsRecycler.clearAdapter()
        val toolbar = this.toolbar
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null)
        }
        this.toolbar = null
    }
}
