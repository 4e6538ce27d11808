package recycler

import app.pixelart.AppInfo
import app.pixelart.TopicEntry
import app.ui.listeners.DividerStyle
import app.ui.listeners.PromptState

/** The buttons row (new, favorites); style is the button tapped last. */
class ButtonsItem : Item() {
    @JvmField var style: DividerStyle = DividerStyle.NONE
    /**
     * type and style are one value; setStyle and direct writes both change it.
     */
    val type: DividerStyle get() = style
    fun setStyle(value: DividerStyle) { style = value }
}

/** The rating prompt; state is the user's answer. */
class RatingPromptItem : Item() {
    @JvmField var state: PromptState = PromptState.NONE
    val answer: PromptState get() = state
    fun setChoice(value: PromptState) { state = value }
}

/**
 * RatingItem and RatingPromptItem are one type.
 */
typealias RatingItem = RatingPromptItem

/** A header row showing a string resource. */
class SubtitleItem(val text: Int) : Item()

/** A blank divider row of the settings list. */
object SettingsDivider : Item()

/**
 * SpacerItem is the SettingsDivider singleton, so every spacer row is the same instance.
 */
typealias SpacerItem = SettingsDivider

/** A row promoting one app. */
class DirectProductItem(val product: AppInfo) : Item()

/** A topic of the categories list. */
class CategoryItem(val topic: TopicEntry) : Item()
