/*
 * Holds a named score with an optional alias and two AbiScoreValue parts, and gives it value
 * equality. Two instances are equal only when all four properties match, and hashCode folds the
 * same four values, so equal instances always hash alike.
 */
package o

class AbiScore(
    val name: String,
    val alias: String?,
    val primary: AbiScoreValue,
    val secondary: AbiScoreValue
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbiScore) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (alias != other.alias) {
            return false
        }
        if (primary != other.primary) {
            return false
        }
        return secondary == other.secondary
    }

    override fun hashCode(): Int {
        val hashCode: Int = this.name.hashCode()
        // A null alias contributes 0 to the hash.
        val i: Int = this.alias?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next property's hash, in declaration order, and
        // overflow wraps silently. For example, if every hash is 1: ((1*31+1)*31+1)*31+1 = 30784.
        return (((hashCode * 31) + i) * 31 + this.primary.hashCode()) * 31 + this.secondary.hashCode()
    }

    override fun toString(): String {
        var stringBuilder: StringBuilder = StringBuilder().append("findAbiScore(cancelAll=")
            .append(this.name).append(", valueOf=").append(this.alias).append(", values=")
            .append(
                this.primary
            ).append(", cancel=").append(this.secondary).append(")")
        return stringBuilder.toString()
    }
}
