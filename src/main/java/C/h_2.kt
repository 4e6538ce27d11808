package C

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

// core's ContentInfoCompat builder (K.c_2); as the commit-content info, b holds the content (P.g)
class h_2(clip: ClipData, source: Int) : K.c_2 {
    /**
     * Field b and method b(Uri) are separate. The builder never reads the field; it stays null
     * unless a caller sets it.
     */
    @JvmField var b: Any? = null
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun b(uri: Uri?) {
        builder.setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder.build()
}
