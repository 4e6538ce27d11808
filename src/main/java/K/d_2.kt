/*
 * Holds the clip, source, link uri and extras in fields and builds a ContentInfoCompat from them
 * only when build() is called.
 */
package K

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** The builder below API 31: `b` the clip, `c` the source. */
class d_2 : c_2 {
    @JvmField var b: ClipData? = null
    @JvmField var c = 0
    private var uri: Uri? = null
    private var extras: Bundle? = null

    override fun b(uri: Uri?) {
        this.uri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * b must be set first; a null clip throws NullPointerException here.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(b!!, c).setLinkUri(uri).setExtras(extras).build()
}
