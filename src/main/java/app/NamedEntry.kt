/*
 * Holds a name with an optional description and details, and compares by value: equals and
 * hashCode both cover all three fields, so equal entries always hash alike.
 */
package app

class NamedEntry(
    val name: String,
    val description: String?,
    val details: EntryDetails?
) {

    override fun toString(): String =
        "FqNamesUtilKtWhenMappings(setIconSize=" + name +
            ", accessgetALLcp=" + description +
            ", BuiltInFictitiousFunctionClassFactory=" + details + ")"

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null field adds 0, so an entry with only a name hashes to name.hashCode() * 31 * 31.
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedEntry) return false
        return name == other.name &&
            description == other.description &&
            details == other.details
    }
}
