/*
 * Loads a tutorial for the detail fragment by passing the package name, id and saved state to a
 * LoadProductsTask and calling its load.
 */
package app.detail

import android.os.Bundle
import laa.code.base.common.BaseActivity

internal suspend fun TutorialDetailFragment.loadTutorialCoroutine(activity: BaseActivity, packageName: String, id: Int, savedState: Bundle?) {
    LoadProductsTask(this, activity, packageName, id, savedState).load()
}
