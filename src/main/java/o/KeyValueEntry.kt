/*
 * Immutable entry of a required key and value with optional name and description; equality and
 * hashing both cover all four properties, so entries built from equal strings are interchangeable
 * as set members or map keys.
 */
package o

class KeyValueEntry(
    @JvmField
    val key: String,
    val name: String?,
    val description: String?,
    val value: String,
) {
    override fun toString(): String {
        // The printed labels differ from the property names; the values appear in the order key,
        // name, description, value.
        return "ViewAnnotationManagerImplExternalSyntheticLambda3(BuiltInFictitiousFunctionClassFactory=" + this.key + ", accessgetALLcp=" + this.name + ", setIconSize=" + this.description + ", ProtoBufTypeBuilder=" + this.value + ")"
    }

    override fun hashCode(): Int {
        var result = this.key.hashCode()
        // A null name or description adds 0 before the next multiply by 31, matching equals, where
        // two nulls count as equal.
        result = result * 31 + (this.name?.hashCode() ?: 0)
        result = result * 31 + (this.description?.hashCode() ?: 0)
        result = result * 31 + this.value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is KeyValueEntry
            && this.key == other.key
            && this.name == other.name
            && this.description == other.description
            && this.value == other.value
    }
}
