package o

/**
 * The model that ClosingFuture6 reads and writes: five optional strings, each with a default that a
 * missing JSON property keeps. The accessors carry the names that ClosingFuture6 calls.
 */
data class ClosingFuture1(
    private val first: String? = null,
    private val second: String? = null,
    private val third: String? = null,
    private val fourth: String? = null,
    private val fifth: String? = null
) {
    fun getCertificatePinner(): String? = first

    fun getPurchaseDetailsMap(): String? = second

    fun OverwritingInputMerger(): String? = third

    fun ChannelKtcollect1(): String? = fourth

    fun buildTransitiondefault(): String? = fifth

    companion object {
        /**
         * The copy that ClosingFuture6 makes of the defaults: args holds the instance to copy and
         * then the five values in order. The three ints are the call's keys; the copy does not
         * depend on them.
         */
        @JvmStatic
        fun findIgnoreUnknownProperties(args: Array<Any?>, key: Int, check: Int, identity: Int): Any =
            (args[0] as ClosingFuture1).copy(
                args[1] as String?,
                args[2] as String?,
                args[3] as String?,
                args[4] as String?,
                args[5] as String?
            )
    }
}
