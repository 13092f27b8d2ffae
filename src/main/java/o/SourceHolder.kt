/*
 * Wraps a PayloadSource in one of two variants with value semantics: equality needs the same
 * variant and equal sources, the hash comes from the source, and toString labels each variant.
 */
package o

sealed class SourceHolder : CipherSuiteSource {
    abstract fun source(): PayloadSource

    override fun equals(other: Any?): Boolean {
        // Variant matters here: Delegating(s) and Direct(s) are unequal even though both hash to
        // s.hashCode().
        return when (this) {
            is Delegating -> if ((other is Delegating))
                this.source() == other.source() else return false
            is Direct -> if ((other is Direct))
                this.source() == other.source() else return false
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is Delegating -> source().hashCode()
            is Direct -> source().hashCode()
        }
    }

    override fun toString(): String {
        return when (this) {
            is Delegating -> "accessgetALLcp(accessgetALLcp=${source()})"
            is Direct -> "findIgnoreUnknownProperties(findIgnoreUnknownProperties=${source()})"
        }
    }

    class Delegating(private val source: PayloadSource) : SourceHolder() {
        override fun source() = source
    }

    class Direct(private val source: PayloadSource) : SourceHolder() {
        override fun source() = source
    }
}
