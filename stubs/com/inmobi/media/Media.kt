// Stand-in for InMobi internals (not served): the statics the app's merged classes call.
package com.inmobi.media

import android.content.Context
import android.view.View

class a_2 {
    companion object {
        @JvmStatic fun b(target: a_2) {}
    }
}

class a1_2 {
    companion object {
        @JvmStatic fun b(target: g) {}
        @JvmStatic fun b(target: g, value: String?) {}
        @JvmStatic fun c(value: String) {}
    }
}

class b0_2 {
    companion object {
        @JvmStatic fun a(target: b0_2) {}
    }
}

class be {
    companion object {
        @JvmStatic fun a(target: be) {}
    }
}

class dd {
    companion object {
        @JvmStatic fun a(values: Map<*, *>) {}
    }
}

class b7 {
    companion object {
        @JvmStatic fun a(target: b7, context: Context?) {}
    }
}

class b8 {
    companion object {
        @JvmStatic fun a(target: b8, value: de?) {}
    }
}

class gb {
    companion object {
        @JvmStatic fun a(target: gb, value: String?) {}
    }
}

class o8 {
    companion object {
        @JvmStatic fun a(target: o8, item: c8, view: View) {}
    }
}

class g
class vc
class i8
class de
class c8
