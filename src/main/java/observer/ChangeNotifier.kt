/*
 * Declares one callback that is told when something has changed.
 */
package observer

interface ChangeNotifier {
    fun notifyChanged()
}
