// Stand-in for Unity Ads' diagnostic-event proto messages and their builders (not served).
package app.builders

import com.google.protobuf.Internal
import com.google.protobuf.MapFieldLite

class BatchMessage {
    var batch: Internal.ProtobufList<Any?> = EventList(ArrayList(), false)
}

class TaggedMessage {
    var stringTags: MapFieldLite<String, String> = MapFieldLite.emptyMapField()
}

class BatchBuilder(@JvmField val instance: BatchMessage = BatchMessage()) {
    /**
     * Empty in this stub, as is TaggedBuilder's; protobuf-lite's builder first swaps in a mutable
     * copy of an instance it has already built.
     */
    fun copyOnWrite() {}
}

class TaggedBuilder(@JvmField val instance: TaggedMessage = TaggedMessage()) {
    fun copyOnWrite() {}
}

// A repeated field of messages.
class EventList(items: List<Any?>, private var modifiable: Boolean) : ArrayList<Any?>(items), Internal.ProtobufList<Any?> {
    override fun makeImmutable() {
        modifiable = false
    }

    override fun isModifiable() = modifiable

    override fun mutableCopyWithCapacity(capacity: Int): Internal.ProtobufList<Any?> = EventList(this, true)
}
