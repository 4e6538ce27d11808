/*
 * Holds a mutable map of texts keyed by string, read and filled through its field.
 */
package ui.pager

class TextStore {
    @JvmField val texts = HashMap<String, String>()
}
