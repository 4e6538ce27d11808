/*
 * Saved pager state carrying the selected position and a nested Parcelable, created from parcels
 * by SavedStateCreator type 0.
 */
package ui.pager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.fa;

import state.SavedStateBase;

public final class PagerSavedState extends SavedStateBase {

    public int position;
    public Parcelable state;
    /**
     * Holds the loader actually used during reading, which may be the fallback.
     */
    public ClassLoader loader;

    public PagerSavedState(Parcelable superState){
        super(superState);
    }

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(0);

    public PagerSavedState(Parcel in, ClassLoader loader){
        super(in, loader);
        // A null loader falls back to this class's loader, so the nested Parcelable can still be
        // read.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }

        // The read order, base fields then position then state, must match the write order in
        // writeToParcel.
        this.position = in.readInt();
        this.state = in.readParcelable(loader);
        this.loader = loader;
    }

    @Override
    public final String toString() {
        return fa.k(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Writes after the base fields in the same order the parcel constructor reads them.
        out.writeInt(this.position);
        out.writeParcelable(this.state, flags);
    }

}
