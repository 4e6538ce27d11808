package app.model

/** Marks a tutorial whose detail screen has no zoom button. */
interface NonZoomableTutorial
