/*
 * One Parcelable.Creator whose kind picks both the type createFromParcel builds and the element
 * type newArray allocates. Kinds 0 to 3 go through a first when that yields null for every other
 * kind, and kinds 4 to 19 through a second; any other kind falls back to ParcelImpl. Each branch
 * reads fields in a fixed sequence, and since a Parcel is read by position, that sequence must
 * match the writer's exactly.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.I_2
import androidx.fragment.app.N_2
import androidx.fragment.app.Q_2
import androidx.recyclerview.widget.p0_2
import androidx.recyclerview.widget.q0_2
import androidx.recyclerview.widget.z_2
import androidx.versionedparcelable.ParcelImpl
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import app.flex.FlexSavedState
import app.state.ParcelValueBox
import app.store.ToggleSavedState
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.n_2
import java.util.ArrayList

class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        val result = when (kind) {
            // ParcelBox is constructed from the parcel before its int value is read, so whatever
            // the constructor reads comes first.
            0 -> ParcelBox(parcel).also { it.value = parcel.readInt() }
            // readValue keeps a written null as null; a non-null value that is not an Int throws
            // ClassCastException.
            1 -> ParcelValueBox(parcel).also { it.value = parcel.readValue(ParcelValueBox::class.java.classLoader) as Int? }
            2 -> androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel)
            // The IntentSender must be present, or !! throws; the fill-in Intent may be null, and
            // two ints follow.
            3 -> androidx.activity.result.j_2(
                parcel.readParcelable(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )
            else -> null
        }

        // Only the first when can yield null, so reaching the second means kind is not 0 to 3.
        if (result != null) return result

        return when (kind) {
            4 -> androidx.fragment.app.b_2(parcel)
            5 -> androidx.fragment.app.c_2(parcel)
            6 -> I_2().apply { a = parcel.readString(); b = parcel.readInt() }
            7 -> N_2().apply {
                // e, f and g get defaults first, but each is overwritten by a parcel read below,
                // so only the read order matters.
                e = null
                f = ArrayList()
                g = ArrayList()
                a = parcel.createStringArrayList()
                b = parcel.createStringArrayList()
                // Reads an array of kind 4 objects through b_2.CREATOR.
                c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                d = parcel.readInt()
                e = parcel.readString()
                f = parcel.createStringArrayList()
                g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                h = parcel.createTypedArrayList(I_2.CREATOR)
            }
            8 -> Q_2(parcel)
            // Booleans travel as ints, and only 1 means true.
            9 -> z_2().apply { a = parcel.readInt(); b = parcel.readInt(); c = parcel.readInt() == 1 }
            10 -> p0_2().apply {
                a = parcel.readInt()
                b = parcel.readInt()
                d = parcel.readInt() == 1
                // A count of 0 or less leaves c unassigned. For size 3, readIntArray reads its own
                // length prefix, throws if it is not 3, then fills three ints into c.
                val size = parcel.readInt()
                if (size > 0) parcel.readIntArray(IntArray(size).also { c = it })
            }
            11 -> q0_2().apply {
                a = parcel.readInt()
                b = parcel.readInt()
                c = parcel.readInt()
                // c and e are counts that, like kind 10's size, decide whether an int array
                // follows into d or f.
                if (c > 0) parcel.readIntArray(IntArray(c).also { d = it })
                e = parcel.readInt()
                if (e > 0) parcel.readIntArray(IntArray(e).also { f = it })
                h = parcel.readInt() == 1
                i = parcel.readInt() == 1
                j = parcel.readInt() == 1
                // The trailing list is read last, with the class loader of p0_2, the kind 10 type.
                g = parcel.readArrayList(p0_2::class.java.classLoader)
            }
            12 -> {
                // Three n_2 values and a validator are read in that order, but the constructor
                // takes them as first, second, validator, third, followed by a trailing int.
                val first = parcel.readParcelable<n_2>(n_2::class.java.classLoader)
                val second = parcel.readParcelable<n_2>(n_2::class.java.classLoader)
                val third = parcel.readParcelable<n_2>(n_2::class.java.classLoader)
                val date = parcel.readParcelable<DateValidatorPointForward>(DateValidatorPointForward::class.java.classLoader)
                com.google.android.material.datepicker.b_2(first, second, date, third, parcel.readInt())
            }
            // The validator is rebuilt from a single long.
            13 -> DateValidatorPointForward.from(parcel.readLong())
            14 -> n_2.a(parcel.readInt(), parcel.readInt())
            // Any non-zero byte means checked.
            15 -> ToggleSavedState(parcel).apply { checked = parcel.readByte() != 0.toByte() }
            // Every default set here is overwritten by the reads below. These follow order, grow,
            // shrink, alignment, basis, min and max sizes, the wrap flag and the margins, then
            // finally height and width.
            16 -> FlexboxLayout.LayoutParams(0, 0).apply {
                order = 1
                flexGrow = 0.0f
                flexShrink = 1.0f
                alignSelf = -1
                flexBasisPercent = -1.0f
                minWidth = -1
                minHeight = -1
                maxWidth = 16777215
                maxHeight = 16777215
                order = parcel.readInt()
                flexGrow = parcel.readFloat()
                flexShrink = parcel.readFloat()
                alignSelf = parcel.readInt()
                flexBasisPercent = parcel.readFloat()
                minWidth = parcel.readInt()
                minHeight = parcel.readInt()
                maxWidth = parcel.readInt()
                maxHeight = parcel.readInt()
                isWrapBefore = parcel.readByte() != 0.toByte()
                bottomMargin = parcel.readInt()
                leftMargin = parcel.readInt()
                rightMargin = parcel.readInt()
                topMargin = parcel.readInt()
                height = parcel.readInt()
                width = parcel.readInt()
            }
            // Same sequence as kind 16 without the leading order int; the -2 sizes passed to the
            // constructor are replaced by the final two reads.
            17 -> FlexboxLayoutManager.LayoutParams(-2, -2).apply {
                flexGrow = 0.0f
                flexShrink = 1.0f
                alignSelf = -1
                flexBasisPercent = -1.0f
                maxWidth = 16777215
                maxHeight = 16777215
                flexGrow = parcel.readFloat()
                flexShrink = parcel.readFloat()
                alignSelf = parcel.readInt()
                flexBasisPercent = parcel.readFloat()
                minWidth = parcel.readInt()
                minHeight = parcel.readInt()
                maxWidth = parcel.readInt()
                maxHeight = parcel.readInt()
                isWrapBefore = parcel.readByte() != 0.toByte()
                bottomMargin = parcel.readInt()
                leftMargin = parcel.readInt()
                rightMargin = parcel.readInt()
                topMargin = parcel.readInt()
                height = parcel.readInt()
                width = parcel.readInt()
            }
            // Anchor position is read before anchor offset.
            18 -> FlexSavedState().apply { anchorPosition = parcel.readInt(); anchorOffset = parcel.readInt() }
            19 -> BinderWrapper(parcel)
            else -> ParcelImpl(parcel)
        }
    }

    /**
     * Returns a null-filled array of the kind's type with the requested length, split across two
     * whens in the same way as createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        val result: Array<out Any?>? = when (kind) {
            0 -> arrayOfNulls<ParcelBox?>(size)
            1 -> arrayOfNulls<ParcelValueBox?>(size)
            2 -> arrayOfNulls<androidx.activity.result.ActivityResult?>(size)
            3 -> arrayOfNulls<androidx.activity.result.IntentSenderRequest?>(size)
            else -> null
        }

        if (result != null) return result

        return when (kind) {
            4 -> arrayOfNulls<androidx.fragment.app.b_2?>(size)
            5 -> arrayOfNulls<androidx.fragment.app.c_2?>(size)
            6 -> arrayOfNulls<I_2?>(size)
            7 -> arrayOfNulls<N_2?>(size)
            8 -> arrayOfNulls<Q_2?>(size)
            9 -> arrayOfNulls<z_2?>(size)
            10 -> arrayOfNulls<p0_2?>(size)
            11 -> arrayOfNulls<q0_2?>(size)
            12 -> arrayOfNulls<com.google.android.material.datepicker.b_2?>(size)
            13 -> arrayOfNulls<DateValidatorPointForward?>(size)
            14 -> arrayOfNulls<n_2?>(size)
            15 -> arrayOfNulls<ToggleSavedState?>(size)
            16 -> arrayOfNulls<FlexboxLayout.LayoutParams?>(size)
            17 -> arrayOfNulls<FlexboxLayoutManager.LayoutParams?>(size)
            18 -> arrayOfNulls<FlexSavedState?>(size)
            19 -> arrayOfNulls<BinderWrapper?>(size)
            else -> arrayOfNulls<ParcelImpl?>(size)
        }
    }
}
