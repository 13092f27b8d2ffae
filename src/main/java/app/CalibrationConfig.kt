/*
 * Holds an immutable calibration configuration: a name, a list of groups, a list of integer
 * ranges, two booleans and a label. Each nested group bundles named flags, spans and an optional
 * index. Accessors expose the fields read-only, and equality and hashing compare every field by
 * value, so configurations with equal contents match in sets and maps. The one computed query
 * scans the groups for the first that carries an index.
 */
package app

class CalibrationConfig
(
    private val name: String,
    private val entries: Items<Group>,
    private val ranges: Items<IntRange>,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val label: String,
) {
    fun entryItems(): Items<Group> = entries
    fun rangeItems(): Items<IntRange> = ranges
    fun isEnabled(): Boolean = enabled
    fun isFlagSet(): Boolean = flag
    fun labelText(): String = label
    fun nameText(): String = name

    // Position of the first entry that carries an index, or null when none does.
    fun firstIndexedEntry(): Int? {
        var position = 0
        // Treats entries as a List, so it must be one at runtime or the cast throws; for groups
        // whose indexes are null, 5, 2 the result is 1, the position, not the index 5.
        for (entry in entries as List<Group>) {
            if (entry.indexValue() != null) return position
            position++
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalibrationConfig) return false

        // Fields are checked in declaration order and the first mismatch returns false; nested
        // collections and groups rely on their own equals.
        if (name != other.name) return false
        if (entries != other.entries) return false
        if (ranges != other.ranges) return false
        if (enabled != other.enabled) return false
        if (flag != other.flag) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash with the multiplier 31 over exactly the fields equals checks, so
        // equal objects always hash equally.
        var result = name.hashCode()
        result = 31 * result + entries.hashCode()
        result = 31 * result + ranges.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "getNumCalibratedAccelZ(accessgetALLcp=$name, ChannelKtcollect1=$entries, ProtoBufTypeBuilder=$ranges, getCertificatePinner=$enabled, BuiltInFictitiousFunctionClassFactory=$flag, setIconSize=$label)"
    }

    // A group with a non-null index is what firstIndexedEntry looks for.
    class Group(
        private val flags: Items<NamedFlag>,
        private val spans: Items<IntRange>,
        private val index: Int?,
    ) {
        fun flagItems(): Items<NamedFlag> = flags
        fun spanItems(): Items<IntRange> = spans
        fun indexValue(): Int? = index

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Group) return false

            if (flags != other.flags) return false
            if (spans != other.spans) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flags.hashCode()
            result = 31 * result + spans.hashCode()
            // A null index hashes as 0, consistent with equals treating two null indexes as equal.
            result = 31 * result + (index?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$flags, BuiltInFictitiousFunctionClassFactory=$spans, accessgetALLcp=$index)"
        }
    }

    // Pairs a name with a boolean that defaults to true when omitted.
    class NamedFlag(
        private val name: String,
        private val flag: Boolean = true,
    ) {
        fun nameText(): String = name
        fun flagValue(): Boolean = flag

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NamedFlag) return false

            if (name != other.name) return false
            if (flag != other.flag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + flag.hashCode()
            return result
        }

        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$name, setIconSize=$flag)"
        }
    }

    companion object {
        const val LIMIT: Int = 8
    }
}
