/*
 * Builds the fixed settings list in display order and passes it to settingsRecycler with the
 * fragment's adapterHelper. The list has two items, a divider, two more items, a divider and two
 * final items. The work runs on the caller's context with no dispatcher switch. Nothing is shown
 * when no activity is attached.
 */
package app.detail

import recycler.SettingItem
import recycler.SettingsDivider

internal suspend fun SettingsFragment.settingsLoadCoroutine() {
    val loaded = baseActivity()
    if (loaded != null) {
        val sections = ArrayList<Any>()
        // Only this entry passes the extra null and true arguments; the others use the
        // constructor's remaining defaults.
        sections.add(
            SettingItem(
                R.drawable.ic_settings_products,
                R.string.settings_products,
                null,
                true,
            ),
        )
        sections.add(
            SettingItem(
                R.drawable.ic_settings_website,
                R.string.settings_website,
            ),
        )
        // The same SettingsDivider object is added at both positions.
        sections.add(
            SettingsDivider,
        )
        sections.add(
            SettingItem(
                R.drawable.ic_settings_share,
                R.string.settings_share,
            ),
        )
        sections.add(
            SettingItem(
                R.drawable.ic_settings_rate,
                R.string.settings_rate,
            ),
        )
        sections.add(
            SettingsDivider,
        )
        // The version text is the literal passed here, not a value read at runtime.
        sections.add(
            SettingItem(
                R.drawable.ic_settings_version,
                R.string.settings_version,
                "5.4",
            ),
        )
        sections.add(
            SettingItem(
                R.drawable.ic_settings_privacy,
                R.string.settings_privacy_policy,
            ),
        )
        settingsRecycler.setItems(sections, adapterHelper, false)
    }
}
