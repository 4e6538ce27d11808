package K

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** ContentInfoCompat's builder (private BuilderCompat in androidx.core): `b` sets the link uri. */
interface c_2 {
    /**
     * Named b to match its callers. It sets the link uri, not a field.
     */
    fun b(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}
