package app.ui.listeners

/** The button tapped in a ButtonsView. */
enum class ButtonsItem { NONE, NEW, FAVORITE, RANDOM }

/**
 * Another name for ButtonsItem, not a separate type.
 */
typealias DividerStyle = ButtonsItem

/** The answer of the rating prompt. */
enum class RatingAction { RATE, FEEDBACK, NONE }

/**
 * Another name for RatingAction, not a separate type.
 */
typealias PromptState = RatingAction

/** The rating prompt's first choice. */
enum class RatingState { INITIAL, LIKED, DISLIKED }

/** What shows the rating prompt's state. */
interface RatingContent {
	fun showState(state: RatingState)
}

/**
 * Phone or 7- or 10-inch tablet, each in portrait or landscape.
 */
enum class DeviceType {
	PHONE_PORTRAIT, PHONE_LANDSCAPE, TABLET_7_PORTRAIT, TABLET_7_LANDSCAPE, TABLET_10_PORTRAIT, TABLET_10_LANDSCAPE
}
