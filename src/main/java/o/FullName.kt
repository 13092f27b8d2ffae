package o

class FullName(
    private val key: String,
    @JvmField val label: String,
) {
    fun key(): String = key

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FullName) {
            return false
        }

        return key == other.key && label == other.label
    }

    /**
     * Uses the same two fields as equals, so equal names hash alike. Keep both methods in step.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = "fullName(valueOf=$key, cancelAll=$label)"

    companion object {
        // Takes the current variant (else the last one); a future variant uses its first option,
        // any other its first matching option or, failing that, its last one
        fun fromCollection(source: VariantCollection): FullName {
            // With no variants, last() throws NoSuchElementException. When several are CURRENT,
            // the first one wins.
            val variant = source.variants().firstOrNull { it.status() == VariantStatus.CURRENT } ?: source.variants().last()
            val label = if (variant.status() == VariantStatus.FUTURE) {
                // first() here and last() below throw when the chosen variant has no options.
                variant.options().first()
            } else {
                val name = variant.options().find { it.isPrimaryMatch() || it.isSecondaryMatch() }
                    ?: variant.options().last()

                name
            }

            return FullName(variant.key(), label.name())
        }
    }
}
