/*
 * Exposes whether a protobuf list is modifiable, plus two helpers: a grown mutable copy of a list
 * and an append of all values.
 */
package messages

import com.google.protobuf.Internal

typealias AbstractProtoList = Internal.ProtobufList<*>

val AbstractProtoList.isMutable: Boolean
    get() = isModifiable

// protobuf-lite's protected message helpers.
object GeneratedMessage {
    /**
     * Capacity is 10 for an empty list, otherwise double the size; 3 elements give 6.
     */
    fun <E> mutableCopy(list: Internal.ProtobufList<E>): Internal.ProtobufList<E> =
        list.mutableCopyWithCapacity(if (list.size == 0) 10 else list.size * 2)
}

object AbstractMessage {
    fun <T> addAll(values: Iterable<T>, list: MutableList<in T>) {
        for (value in values) list.add(value)
    }
}
