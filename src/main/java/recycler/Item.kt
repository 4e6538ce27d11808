package recycler

/** Base of every list row. */
abstract class Item

/**
 * ListItem is the same type as Item, not a subclass of it.
 */
typealias ListItem = Item
