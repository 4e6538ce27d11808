// Stand-in for the IronSource SDK (not served): its test-suite screen.
package com.ironsource.mediationsdk.testSuite

import android.app.Activity

class TestSuiteActivity : Activity()
