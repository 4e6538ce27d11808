package emoji

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

fun MetadataStore(typeface: Typeface, buffer: ByteBuffer): MetadataRepo = MetadataRepo.create(typeface, buffer)
