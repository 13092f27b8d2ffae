package o

/**
 * A pair of slots.
 */
data class SlotPair(val first: Slot, val second: Slot) {
    /**
     * The text labels first as "values" and second as "cancel".
     */
    override fun toString(): String = "getDefaultVariant(values=$first, cancel=$second)"
}
