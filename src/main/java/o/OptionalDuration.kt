/*
 * Holds a label and an optional suffix together with two DurationPart values, and compares and
 * hashes them field by field.
 */
package o

class OptionalDuration(
    val label: String,
    val suffix: String?,
    val first: DurationPart,
    val second: DurationPart
) {

    /**
     * Instances are equal only when all four fields match, and a null suffix matches only another
     * null suffix.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionalDuration) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (suffix != other.suffix) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null suffix adds 0, so it hashes the same as a suffix whose hashCode is 0.
        val suffixHash = suffix?.hashCode() ?: 0
        return ((label.hashCode() * 31 + suffixHash) * 31 + first.hashCode()) * 31 + second.hashCode()
    }

    override fun toString(): String {
        return "defaultonMenuClosed(accessgetALLcp=" + this.label + ", BuiltInFictitiousFunctionClassFactory=" + this.suffix + ", findIgnoreUnknownProperties=" + this.first + ", ProtoBufTypeBuilder=" + this.second + ")"
    }
}
