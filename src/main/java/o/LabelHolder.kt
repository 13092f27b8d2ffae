/*
 * Holds an optional label and compares holders by it. Two null labels count as equal, and a null
 * label hashes to 0.
 */
package o

public data class LabelHolder(public final val label: String? = null) {
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is LabelHolder) {
                return false;
            }
            else if (!(this.label == other.label)) {
                return false;
            }
        }
        return true;
    }

    public open override fun hashCode(): Int {
        return this.label?.hashCode() ?: 0;
    }

    public open override fun toString(): String {
        return "ClosingFuture8(findIgnoreUnknownProperties=${this.label})";
    }
}
