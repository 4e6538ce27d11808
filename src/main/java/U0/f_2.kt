package U0

import com.bumptech.glide.load.Key
import java.nio.charset.Charset

/** Glide's Key constants. */
object f_2 {
    @JvmField
    val a: Charset = Key.CHARSET
}
