/*
 * Holds eight Int values compared by value: equality and hashing both use all eight fields in
 * declaration order, and the text form lists them in that same order.
 */
package o

class IntOctet(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val fifth: Int,
    val sixth: Int,
    val seventh: Int,
    val eighth: Int
) {
    override fun toString(): String {
        return "setPartialImageCachingEnabled(findIgnoreUnknownProperties=$first, buildTransitiondefault=$second, getPurchaseDetailsMap=$third, accessgetALLcp=$fourth, getCertificatePinner=$fifth, ProtoBufTypeBuilder=$sixth, setIconSize=$seventh, BuiltInFictitiousFunctionClassFactory=$eighth)"
    }

    /**
     * Folds the fields in order as result = 31 * result + next, with Int overflow wrapping
     * silently; for example, first = 1 with the rest 0 gives 31^7.
     */
    override fun hashCode(): Int {
        var result = first
        result = 31 * result + second
        result = 31 * result + third
        result = 31 * result + fourth
        result = 31 * result + fifth
        result = 31 * result + sixth
        result = 31 * result + seventh
        result = 31 * result + eighth
        return result
    }

    /**
     * Matches hashCode, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntOctet) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false
        if (sixth != other.sixth) return false
        if (seventh != other.seventh) return false
        if (eighth != other.eighth) return false
        return true
    }
}
