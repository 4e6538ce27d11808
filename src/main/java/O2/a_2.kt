package O2

// Outlined helpers of the measurement requests; they hold no work of their own.
object a_2 {
    /**
     * Each method returns at once, so calling one has no effect.
     */
    fun m() {}

    fun y() {}

    fun z() {}
}
