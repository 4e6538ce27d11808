/*
 * Loads tutorial items on the IO dispatcher, then hands them to the recycler, forwarding the
 * saved-state flag; returns early when no activity is attached.
 */
package app.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TutorialsFragment.loadTutorialsCoroutine(savedInstanceState: Boolean) {
    val activity = baseActivity()
        ?: return
    val items = withContext(Dispatchers.IO) {
        buildTutorialsCoroutine(this@loadTutorialsCoroutine, activity)
    }
    tutorialsRecycler.setItems(items, navigationListener, savedInstanceState)
}
