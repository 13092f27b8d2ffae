/*
 * Pairs a size with a list of integer items, combines both with plus, and compares sizes via
 * DimenUtils rather than raw float equality.
 */
package o

class SpacingSpec(
    val size: Float = DimenUtils.of(0f),
    val items: List<Int> = emptyList()
) {

    /**
     * Sizes add and item lists join in order, so size 2 with [1] plus size 3 with [4] gives size 5
     * with [1, 4].
     */
    operator fun plus(other: SpacingSpec) =
        SpacingSpec(DimenUtils.of(size + other.size), items + other.items)

    override fun toString() =
        "unwrapFromLiteralArray(setIconSize=${DimenUtils.toStr(size)}, ProtoBufTypeBuilder=$items)"

    override fun hashCode(): Int {
        var result = DimenUtils.hash(size)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpacingSpec

        if (!DimenUtils.same(size, other.size)) return false
        if (items != other.items) return false

        return true
    }

    companion object {
        const val MAX_ITEMS = 8

        @JvmField
        val ZERO = SpacingSpec()
    }
}
