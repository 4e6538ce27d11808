/*
 * Holds a length together with a flag for whether it is active.
 */
package state

class StreamState(@JvmField val length: Int, @JvmField val active: Boolean)
