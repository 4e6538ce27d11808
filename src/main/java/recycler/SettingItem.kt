/*
 * Describes one settings row; the defaults hide the value text and the arrow.
 */
package recycler

data class SettingItem(
    val iconRes: Int,
    val titleRes: Int,
    val value: String? = "",
    val checked: Boolean = false
) : Item()
