/*
 * Suspending wrapper that returns the list TutorialsFragment.loadItems produces for the activity.
 */
package app.detail

import laa.code.base.common.BaseActivity

internal suspend fun buildTutorialsCoroutine(fragment: TutorialsFragment, activity: BaseActivity): List<Any> {
    return fragment.loadItems(activity)
}
