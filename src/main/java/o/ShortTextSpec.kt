/*
 * Holds a size weight and a breadcrumb as a value, with equals and hashCode both built on exactly
 * these two fields.
 */
package o

class ShortTextSpec(
    val sizeWeight: Int,
    val breadcrumb: BreadcrumbType
) {
    override fun toString(): String {
        return "getAsShortText(accessgetALLcp=$sizeWeight, findIgnoreUnknownProperties=$breadcrumb)"
    }

    override fun hashCode(): Int {
        var result = sizeWeight
        // For example, sizeWeight 2 and a breadcrumb hash of 5 give 31*2+5 = 67.
        result = 31 * result + breadcrumb.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortTextSpec) return false

        if (sizeWeight != other.sizeWeight) return false
        if (breadcrumb != other.breadcrumb) return false

        return true
    }
}
