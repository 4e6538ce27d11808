/*
 * Suspending wrapper that returns the list ProductsFragment.buildItems builds for the activity.
 */
package app.detail

import laa.code.base.common.BaseActivity

internal suspend fun buildItemsCoroutine(fragment: ProductsFragment, activity: BaseActivity): List<Any> {
    return fragment.buildItems(activity)
}
