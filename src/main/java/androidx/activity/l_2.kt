package androidx.activity

// FullyDrawnReporter's report lambda (private in androidx.activity).
class l_2(private val report: () -> Unit) {
    companion object {
        /**
         * Static, so Java callers reach it as l_2.a(lambda).
         */
        @JvmStatic fun a(lambda: l_2) = lambda.report()
    }
}
