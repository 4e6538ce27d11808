/*
 * Exposes ViewModelProvider's VIEW_MODEL_KEY extras key as a Java field.
 */
package androidx.lifecycle

object U {
    @JvmField val b = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
