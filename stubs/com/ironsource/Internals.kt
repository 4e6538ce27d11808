// Stand-in for IronSource SDK internals (not served): the obfuscated statics the app's merged classes call.
package com.ironsource

import android.view.View
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class ae {
    companion object {
        @JvmStatic fun a(target: ae, value: String?) {}
    }
}

class gi {
    companion object {
        @JvmStatic fun b(target: gi, value: String?) {}
    }
}

class th {
    companion object {
        @JvmStatic fun c(target: th, activity: TestSuiteActivity?) {}
    }
}

class bb {
    class b_2

    companion object {
        @JvmStatic fun b(target: bb, item: b_2, view: View) {}
    }
}
