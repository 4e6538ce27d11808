/*
 * Exposes CreationExtras.Empty as a static field that Java callers can read.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
