/*
 * Formats any pair as its two values joined by a comma.
 */
package app.content.load

object PairFormatter :
    (Pair<*, *>) -> String {
    override fun invoke(pair: Pair<*, *>) =
        "${pair.first},${pair.second}"
}
