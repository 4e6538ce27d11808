/*
 * Wraps the BufferedReader behind a LineSequence as a lazy Iterator. hasNext reads one line ahead
 * into nextLine, next hands it out and clears it, and endReached stops reads once readLine returns
 * null.
 */
package textio

import lines.LineSequence
import java.io.BufferedReader
import java.util.NoSuchElementException

class LineReaderIterator(@JvmField val source: LineSequence) : Iterator<String> {
    @JvmField
    var nextLine: String? = null

    @JvmField
    var endReached: Boolean = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !endReached) {
            nextLine = (source.reader as BufferedReader).readLine()
            if (nextLine == null) endReached = true
        }
        return nextLine != null
    }

    override fun next(): String {
        // Calling hasNext first lets next work without a prior check, and repeated hasNext calls
        // consume no lines.
        if (!hasNext()) throw NoSuchElementException()
        val result = nextLine
        nextLine = null
        return result!!
    }
}
