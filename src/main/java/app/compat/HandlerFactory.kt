/*
 * Creates a Handler on the given looper whose messages are posted as asynchronous.
 */
package app.compat

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object HandlerFactory {
    fun create(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
