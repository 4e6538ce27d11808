package lines

import textio.LineReaderIterator
import java.io.BufferedReader

// kotlin.io's private lines sequence over a reader.
class LineSequence(@JvmField val reader: BufferedReader) : Sequence<String> {
    /**
     * Every iterator reads from the same reader, so a second pass carries on where the first one
     * stopped.
     */
    override fun iterator(): Iterator<String> = LineReaderIterator(this)
}
