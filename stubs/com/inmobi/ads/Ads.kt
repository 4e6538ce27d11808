// Stand-in for InMobi (not served): the public types and statics the app's merged classes name.
package com.inmobi.ads

import app.functions.Callback

class AdMetaInfo

class InMobiBanner {
    companion object {
        @JvmStatic fun a(banner: InMobiBanner, callback: Callback?) {}
    }
}

class InMobiAudio {
    companion object {
        @JvmStatic fun a(audio: InMobiAudio) {}
    }
}
