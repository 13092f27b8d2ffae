/*
 * Holds ten descriptor fields and gives them value semantics. Read-only accessors expose each
 * field, equals and hashCode cover the same ten fields so equal instances hash alike, and copy
 * builds a new instance with only the named fields replaced.
 */
package app

class ClassDescriptor(
        private var id: Long = 0L,
        private val name: String,
        private val title: String,
        private val timestamp: Long,
        private val summary: String,
        private val enabled: Boolean = false,
        private val hidden: Boolean = true,
        private val level: Int = 0,
        private val tag: String,
        private val position: Int = 0) {

    fun isHidden(): Boolean = this.hidden

    @JvmName(name = "getTitle")
    fun getTitle(): String = title

    @JvmName(name = "getPosition")
    fun getPosition(): Int = position

    @JvmName(name = "getTag")
    fun getTag(): String = tag

    @JvmName(name = "getName")
    fun getName(): String = name

    fun isEnabled(): Boolean = this.enabled

    @JvmName(name = "getLevel")
    fun getLevel(): Int = level

    @JvmName(name = "getId")
    fun getId(): Long = id

    @JvmName(name = "getSummary")
    fun getSummary(): String = summary

    @JvmName(name = "getTimestamp")
    fun getTimestamp(): Long = timestamp

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch; true comes only from another instance of this class whose ten fields all
     * match.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ClassDescriptor -> false
        this.id != other.id -> false
        this.name != other.name -> false
        this.title != other.title -> false
        this.timestamp != other.timestamp -> false
        this.summary != other.summary -> false
        this.enabled != other.enabled -> false
        this.hidden != other.hidden -> false
        this.level != other.level -> false
        this.tag != other.tag -> false
        this.position != other.position -> false
        else -> true
    }

    /**
     * Folds the fields in the same order as equals using the multiply-by-31 step; Int fields are
     * added directly, and overflow wraps silently. Example: with id 1, result starts at 1, then
     * becomes 31 plus the name's hash.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.timestamp.hashCode()
        result = 31 * result + this.summary.hashCode()
        result = 31 * result + this.enabled.hashCode()
        result = 31 * result + this.hidden.hashCode()
        result = 31 * result + this.level
        result = 31 * result + this.tag.hashCode()
        result = 31 * result + this.position
        return result
    }

    /**
     * Prints every field's value, each after its own fixed label.
     */
    override fun toString(): String = "getClassDescriptorFactories(setIconSize=$id, getCertificatePinner=$name, " +
            "ChannelKtcollect1=$title, BuiltInFictitiousFunctionClassFactory=$timestamp, " +
            "findIgnoreUnknownProperties=$summary, OverwritingInputMerger=$enabled, " +
            "ProtoBufTypeBuilder=$hidden, accessgetALLcp=$level, buildTransitiondefault=$tag, " +
            "getPurchaseDetailsMap=$position)"

    /**
     * Each parameter defaults to the current field, so callers name only what changes; copy(level
     * = 2) returns an instance equal to this one except for level.
     */
    fun copy(id: Long = this.id, name: String = this.name, title: String = this.title,
             timestamp: Long = this.timestamp, summary: String = this.summary,
             enabled: Boolean = this.enabled, hidden: Boolean = this.hidden, level: Int = this.level,
             tag: String = this.tag, position: Int = this.position) =
            ClassDescriptor(id, name, title, timestamp,
                    summary, enabled, hidden, level,
                    tag, position)
}
