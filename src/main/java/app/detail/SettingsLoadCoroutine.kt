package app.detail

import recycler.SettingItem
import recycler.SettingsDivider

/**
 * The rows are fixed and built in place with no I/O. Dividers split them into three groups.
 */
internal suspend fun SettingsFragment.settingsLoadCoroutine() {
    val loaded = baseActivity()
    if (loaded != null) {
        val sections = ArrayList<Any>()
        // Only this row passes the trailing true flag.
        sections.add(
            SettingItem(
                2131230923,
                2131951759,
                null,
                true,
            ),
        )
        sections.add(
            SettingItem(
                2131230943,
                2131951876,
            ),
        )
        sections.add(
            SettingsDivider,
        )
        sections.add(
            SettingItem(
                2131230938,
                2131951863,
            ),
        )
        sections.add(
            SettingItem(
                2131230931,
                2131951850,
            ),
        )
        sections.add(
            SettingsDivider,
        )
        // The string "5.4" is shown as this row's extra text.
        sections.add(
            SettingItem(
                2131230917,
                2131951653,
                "5.4",
            ),
        )
        sections.add(
            SettingItem(
                2131230930,
                2131951848,
            ),
        )
        // Nothing is added if the fragment has no activity.
        settingsRecycler.setItems(sections, adapterHelper, false)
    }
}
