/*
 * Adds a shared empty instance to AbsSavedState; the constructors either wrap a parent state or
 * read one back from a parcel.
 */
package state

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

// AbsSavedState, with an empty state of this type.
open class SavedStateBase : AbsSavedState {
    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader)

    companion object {
        @JvmField
        val EMPTY = SavedStateBase(EMPTY_STATE)
    }
}
