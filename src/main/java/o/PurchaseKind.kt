package o

/**
 * How a term is bought: a direct purchase, or an up- or downgrade of the current subscription.
 */
sealed class PurchaseKind {
    /** A new purchase of the term. */
    object Direct : PurchaseKind()

    /** A change of the current subscription; its type says whether it goes up or down. */
    data class UpDowngrade(private val type: UpDowngradeType) : PurchaseKind() {
        fun type(): UpDowngradeType = type
    }

    enum class UpDowngradeType {
        Upgrade,
        Downgrade,
    }
}
