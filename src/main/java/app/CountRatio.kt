/*
 * Holds a count paired with a ratio, and prints both under fixed labels.
 */
package app

data class CountRatio(
        val count: Int,
        val ratio: Double
) {
    override fun toString(): String =
            "CoroutineContextKtfoldCopiesfolded1(findIgnoreUnknownProperties=$count, setIconSize=$ratio)"
}
