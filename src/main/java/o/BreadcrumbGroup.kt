/*
 * Holds a named, numbered group of breadcrumb types bounded by start and end, with value equality
 * over all five properties.
 */
package o

internal data class BreadcrumbGroup(
    val name: String,
    val id: Int,
    val types: List<BreadcrumbType>,
    val start: Int,
    val end: Int,
) {
    override fun toString(): String {
        // Prints all five properties in declaration order under fixed labels.
        return "getDoubleTouchToZoomOutEnabled(BuiltInFictitiousFunctionClassFactory=$name, " +
                "OverwritingInputMerger=$id, ProtoBufTypeBuilder=$types, " +
                "findIgnoreUnknownProperties=$start, accessgetALLcp=$end)"
    }

    /**
     * Folds the properties in declaration order with multiplier 31, so equal groups give equal
     * hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id
        result = 31 * result + types.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After identity and type checks, compares each property in turn; comparing types depends
        // on element order and element equals.
        if (other !is BreadcrumbGroup) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (types != other.types) return false
        if (start != other.start) return false
        return if (end != other.end) false else true
    }

    /** Value of the last type in [types]; throws if the list is empty. */
    fun lastTypeValue(): Int = types.last().count

    companion object
}
