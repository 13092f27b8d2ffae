/*
 * Holds eleven read-only values (mostly times, plus flags, a ratio, a count and a list of entries)
 * and gives them value equality, a hash and a text form. The five time fields other than
 * updateTime, and the count, are formatted, hashed and compared through helper types, while the
 * other fields use their own equals and hashCode. equals and hashCode visit the fields in
 * constructor order, so equal states hash alike as long as each helper's hash agrees with its
 * comparison.
 */
package o

public class CapabilityState(public val startTime: Long,
    public val updateTime: Long,
    public val endTime: Long,
    public val expiryTime: Long,
    public val enabled: Boolean,
    public val ratio: Float,
    public val count: Int,
    public val visible: Boolean,
    public val entries: List<CapabilityEntry>,
    public val lastSeenTime: Long,
    public val deadlineTime: Long) {

    override fun toString(): String = "onCapabilitiesChanged(BuiltInFictitiousFunctionClassFactory=" + TimestampValue.format(startTime) + ", scheduleImpl=" + updateTime + ", ChannelKtcollect1=" + TimeValue.format(endTime) + ", getPurchaseDetailsMap=" + TimeValue.format(expiryTime) + ", setIconSize=" + enabled + ", buildTransitiondefault=" + ratio + ", OverwritingInputMerger=" + CountValue.format(count) + ", accessgetALLcp=" + visible + ", ProtoBufTypeBuilder=" + entries + ", getCertificatePinner=" + TimeValue.format(lastSeenTime) + ", findIgnoreUnknownProperties=" + TimeValue.format(deadlineTime) + ")"

    /**
     * Folds each field into the result by multiplying by 31 and adding, wrapping on Int overflow;
     * with a first hash of 1 and updateTime 2, two steps give 1*31+2 = 33.
     */
    override fun hashCode(): Int {
        var result = TimestampValue.hash(startTime)
        result = result * 31 + updateTime.hashCode()
        result = result * 31 + TimeValue.hash(endTime)
        result = result * 31 + TimeValue.hash(expiryTime)
        result = result * 31 + enabled.hashCode()
        // Float.hashCode rests on floatToIntBits, which matches how equals treats NaN and signed
        // zero.
        result = result * 31 + ratio.hashCode()
        result = result * 31 + CountValue.hash(count)
        result = result * 31 + visible.hashCode()
        result = result * 31 + entries.hashCode()
        result = result * 31 + TimeValue.hash(lastSeenTime)
        result = result * 31 + TimeValue.hash(deadlineTime)
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CapabilityState) return false
        if (!TimestampValue.equal(startTime, other.startTime)) return false
        if (updateTime != other.updateTime) return false
        if (!TimeValue.equal(endTime, other.endTime)) return false
        if (!TimeValue.equal(expiryTime, other.expiryTime)) return false
        if (enabled != other.enabled) return false
        // Compared by bits, so NaN equals NaN and 0.0 differs from -0.0
        if (ratio.compareTo(other.ratio) != 0) return false
        if (!(CountValue.equalBoxed(arrayOf<Any?>(count, other.count), 623905917, -623905917, count) as Boolean)) return false
        if (visible != other.visible) return false
        // List equality compares element by element in order, so the same entries in a different
        // order make the states unequal.
        if (entries != other.entries) return false
        if (!TimeValue.equal(lastSeenTime, other.lastSeenTime)) return false
        if (!TimeValue.equal(deadlineTime, other.deadlineTime)) return false
        return true
    }
}
