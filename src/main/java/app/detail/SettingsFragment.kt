/*
 * Settings screen: it wires the toolbar navigation and a vertical list. Then, on the view
 * lifecycle, it launches settingsLoadCoroutine, which fills settingsRecycler with adapterHelper as
 * the listener.
 */
package app.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.DispatchListener
import app.screens.SettingsListFragment
import app.ui.ClickHandler
import kotlinx.coroutines.launch

class SettingsFragment : SettingsListFragment() {

    val adapterHelper = DispatchListener(this, 5)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = baseActivity()
        if (activity != null) {
            toolbar!!.setNavigationOnClickListener(ClickHandler(activity, 0))
            val container = settingsRecycler.container as RecyclerView
            container.setHasFixedSize(true)
            container.layoutManager = LinearLayoutManager(container.context)
            // Filling the list is skipped when no activity is attached, both here and in
            // settingsLoadCoroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                settingsLoadCoroutine()
            }
        }
    }
}
