package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

abstract class ProductsListFragment : BaseFragment() {
    lateinit var productsRecycler: RecyclerSetup
    @JvmField var toolbar: Toolbar? = null

    override fun G(view: View, arguments: Bundle?) {
        // The recycler is created in G and is lateinit, so z must only run after G or clearAdapter
        // throws.
        this.productsRecycler = RecyclerSetup(view.findViewById<RecyclerView>(R.id.productsView), 1)
        this.toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    }

    final override fun x(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    final override fun z() {
        super.z()
        // Clearing the adapter and the toolbar's navigation listener lets the views be released
        // with the fragment.
        this.productsRecycler.clearAdapter()
        val toolbar = this.toolbar
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null)
        }
        this.toolbar = null
    }
}
