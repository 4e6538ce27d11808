package n0

/** Result callbacks that DataHolder answers with no-ops. */
interface c_2 {
    /**
     * Both callbacks take only a result code and return nothing.
     */
    fun a(resultCode: Int)
    fun b(resultCode: Int)
}
