// Stand-in for a Unity Ads protobuf enum (not served): its numbers and UNRECOGNIZED.
package proto

enum class ProtoCode(val number: Int) {
    UNSPECIFIED(0),
    /**
     * Reading UNRECOGNIZED's number gives -1 here, while generated protobuf Java enums throw
     * instead.
     */
    UNRECOGNIZED(-1);

    companion object {
        @JvmStatic fun fromNumber(number: Int): ProtoCode? = entries.firstOrNull { it != UNRECOGNIZED && it.number == number }
    }
}
