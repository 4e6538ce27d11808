package layout

import android.os.Parcel
import androidx.customview.view.AbsSavedState

// A widget's saved state (AbsSavedState) read back from a parcel.
class LayoutState(source: Parcel, loader: ClassLoader?) : AbsSavedState(source, loader)
