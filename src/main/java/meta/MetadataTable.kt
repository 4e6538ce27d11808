package meta

import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/** emoji2's flatbuffer MetadataItem, with the table fields it keeps protected. */
class MetadataTable : Table() {
    /**
     * Read these only after the table has been positioned on a buffer.
     */
    val buffer: ByteBuffer get() = bb
    val position: Int get() = bb_pos

    /**
     * Gives 0 when the field is absent.
     */
    fun fieldOffset(vtableOffset: Int) = __offset(vtableOffset)
}
