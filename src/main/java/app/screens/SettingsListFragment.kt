/*
 * Base for the settings screen. It inflates the settings layout, wraps the settings list in a
 * RecyclerSetup and keeps the toolbar, and when the view is destroyed it clears the adapter and
 * navigation listener and drops the toolbar reference. The fragment object can outlive its view,
 * so these view references are rebuilt on every onViewCreated.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

abstract class SettingsListFragment : BaseFragment() {
    lateinit var settingsRecycler: RecyclerSetup
    @JvmField var toolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh RecyclerSetup replaces any earlier one each time the view is created, because
        // onViewCreated runs again after the view is recreated.
        this.settingsRecycler = RecyclerSetup(view.findViewById<RecyclerView>(R.id.settingsView), 2)
        this.toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The recycler is lateinit and assigned in onViewCreated, which onDestroyView must follow; the adapter and
        // navigation listener are cleared to release the views.
        this.settingsRecycler.clearAdapter()
        val toolbar = this.toolbar
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null)
        }
        this.toolbar = null
    }
}
