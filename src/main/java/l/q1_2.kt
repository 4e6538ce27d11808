/*
 * Declares one method that takes a C.h_2, an int of flags and nullable extras, and returns a
 * Boolean.
 */
package l

import android.os.Bundle

// core's InputConnectionCompat.OnCommitContentListener
interface q1_2 {
    fun c(info: C.h_2, flags: Int, extras: Bundle?): Boolean
}
