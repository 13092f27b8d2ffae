/*
 * Immutable tag of name, integer type, label and value, with equality and hashing over all four
 * properties so that equal tags collapse in sets and maps.
 */
package o

class TagEntry(
    val name: String,
    val type: Int,
    val label: String,
    @JvmField
    val value: String,
) {

    override fun toString(): String {
        // The printed labels differ from the property names; the values appear in the order name,
        // type, label, value.
        return "ViewAnnotationManagerImplExternalSyntheticLambda1(" +
                "accessgetALLcp=" + name +
                ", setIconSize=" + type +
                ", ProtoBufTypeBuilder=" + label +
                ", findIgnoreUnknownProperties=" + value + ")"
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The Int type is added as its own value rather than through hashCode, and overflow simply
        // wraps.
        result = 31 * result + type
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TagEntry) return false

        // The order of these checks does not change the result; the int comparison only rejects
        // mismatches before any string comparison runs.
        if (type != other.type) return false

        if (name != other.name) return false
        if (label != other.label)
            return false

        if (value != other.value) return false

        return true
    }

}
