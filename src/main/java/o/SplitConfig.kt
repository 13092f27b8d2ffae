/*
 * Holds a split setting as a value: an optional SplitType, a pair of optional ints and an optional
 * list of Entry rows, each pairing an optional ViewType with two optional doubles. Equality,
 * hashing and text form are hand-written for all three classes. SplitType and ViewType are
 * compared by reference, everything else by value. Each hashCode mixes fields with the factor 31
 * in the order equals checks them.
 */
package o

public class SplitConfig constructor(
    public val adapter: SplitType?,
    public val keyProvider: OptionalPair,
    public val entries: List<Entry>?,
) : Providers.KeyProvider {

    public class Entry(
        public val view: ViewType?,
        public val first: Double?,
        public val second: Double?,
    ) {

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (!(other is Entry)) return false

            if (this.view !== other.view) return false
            // Boxed comparison, so NaN and signed zeros follow Double.equals
            if ((this.first as Any?) != (other.first as Any?)) return false
            if ((this.second as Any?) != (other.second as Any?)) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: a null view with first 1.0 and second null hashes as (0 * 31 +
            // 1.0.hashCode()) * 31 + 0.
            var result = (this.view?.hashCode() ?: 0)
            result = 31 * result + (this.first?.hashCode() ?: 0)
            result = 31 * result + (this.second?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val view: ViewType? = this.view
            val first: Double? = this.first
            var second: Double? = this.second

            return "findIgnoreUnknownProperties(accessgetALLcp=$view, BuiltInFictitiousFunctionClassFactory=$first, ProtoBufTypeBuilder=$second)"
        }
    }

    /**
     * A null half hashes as 0, so (null, null) and (0, 0) share hash 0 yet are unequal.
     */
    public class OptionalPair(
        public val first: Int?,
        public val second: Int?,
    ) {

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionalPair) return false

            // Comparing Int? with != goes through equals, so equal boxed values match even when
            // they are different objects.
            if (this.first != other.first) return false
            if (this.second != other.second) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.first?.hashCode() ?: 0
            result = 31 * result + (this.second?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val first: Int? = this.first
            var second: Int? = this.second

            return "accessgetALLcp(accessgetALLcp=$first, setIconSize=$second)"
        }
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplitConfig) return false

        // adapter must be the same instance; keyProvider and entries compare by value, the list
        // element by element through Entry.equals.
        if (this.adapter !== other.adapter) return false
        if (this.keyProvider != other.keyProvider) return false
        if (this.entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.adapter?.hashCode() ?: 0
        // keyProvider is non-null, so it hashes without a null fallback.
        result = 31 * result + (this.keyProvider.hashCode())
        result = 31 * result + (this.entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val adapter: SplitType? = this.adapter
        val methodName: OptionalPair = this.keyProvider
        val entries: List<Entry>? = this.entries

        return "isShort(findIgnoreUnknownProperties=$adapter, ProtoBufTypeBuilder=$methodName, accessgetALLcp=$entries)"
    }
}
