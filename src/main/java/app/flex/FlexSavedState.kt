package app.flex

// FlexboxLayoutManager.SavedState (package-private in flexbox): the anchor item and its offset.
class FlexSavedState {
    /**
     * Both start at 0, meaning the first item with no offset.
     */
    var anchorPosition = 0
    var anchorOffset = 0
}
