package P

import androidx.core.view.inputmethod.InputContentInfoCompat

// core's InputContentInfoCompat: c = requestPermission, h = unwrap, b = content uri, d = link uri
class g(private val info: InputContentInfoCompat) {
    /**
     * Every call goes straight to the wrapped info; nothing is cached here.
     */
    fun c() = info.requestPermission()
    fun h() = info.unwrap()
    fun getDescription() = info.description
    fun b() = info.contentUri
    fun d() = info.linkUri
}
