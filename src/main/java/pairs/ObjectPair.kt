/*
 * Gives androidx's Pair with Any on both sides one name.
 */
package pairs

typealias ObjectPair = androidx.core.util.Pair<Any, Any>
