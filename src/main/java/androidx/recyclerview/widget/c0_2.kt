package androidx.recyclerview.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

// RecyclerView.SavedState (its parcel constructor is package-private): the layout manager's state.
class c0_2(source: Parcel, loader: ClassLoader?) : AbsSavedState(source, loader) {
    /**
     * Falls back to the LayoutManager's class loader when loader is null.
     */
    val layoutState: Parcelable? = source.readParcelable(loader ?: RecyclerView.LayoutManager::class.java.classLoader)
}
