// Stand-in for InMobi internals (not served): the controllers' statics the app's merged classes call.
package com.inmobi.ads.controllers

import android.content.Context
import android.widget.RelativeLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.i8
import com.inmobi.media.vc
import org.json.JSONObject

class a_2 {
    companion object {
        @JvmStatic fun a(context: Context, controller: a_2?) {}
        @JvmStatic fun a(controller: a_2, json: JSONObject?) {}
        @JvmStatic fun a(controller: a_2, value: vc?) {}
    }
}

class `a_2$e` {
    companion object {
        @JvmStatic fun a(target: i8, controller: a_2?) {}
    }
}

class b_2 {
    companion object {
        @JvmStatic fun a(controller: b_2) {}
        @JvmStatic fun a(controller: b_2, layout: RelativeLayout?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun j(controller: e_2, value: String?) {}
        @JvmStatic fun n(controller: e_2, value: vc?) {}
        @JvmStatic fun o(controller: e_2, info: AdMetaInfo?) {}
        @JvmStatic fun r(controller: e_2, bytes: ByteArray?) {}
        @JvmStatic fun v(controller: e_2, banner: com.inmobi.ads.banner.a_2?) {}
    }
}
