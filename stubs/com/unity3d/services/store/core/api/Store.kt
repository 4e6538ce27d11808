// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.store.core.api

object Store {
    @JvmStatic fun a(id: Int, value: String?) {}
}
