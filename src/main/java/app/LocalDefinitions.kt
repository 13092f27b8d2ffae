/*
 * Holds a fixed name, value and type. Equality and hashing are based on these values, so two
 * instances built from equal fields compare equal and hash alike, which lets them work as map keys
 * or set members.
 */
package app

class LocalDefinitions(
    private val definitionName: String,
    private val definitionValue: String,
    private val definitionType: DefinitionType
) {

    fun getValue(): String {
        return definitionValue
    }

    fun getType(): DefinitionType {
        return definitionType
    }

    fun getName(): String {
        return definitionName
    }

    /**
     * The labels in this text are fixed strings. The fields follow them in name, value, type
     * order.
     */
    override fun toString(): String {
        return "setLocalDefinitions(setIconSize=" + definitionName + ", findIgnoreUnknownProperties=" + definitionValue + ", ProtoBufTypeBuilder=" + definitionType + ")"
    }

    override fun hashCode(): Int {
        val nameHash = definitionName.hashCode()
        val valueHash = definitionValue.hashCode()
        val typeHash = definitionType.hashCode()
        // Combines the three hashes with the usual 31 multiplier. For example, with hashes 1, 2
        // and 3 this gives (1*31+2)*31+3 = 1026. Int overflow wraps around without error.
        return ((nameHash * 31) + valueHash) * 31 + typeHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check only matches other LocalDefinitions instances.
        if (other !is LocalDefinitions) {
            return false
        }
        if (definitionName != other.definitionName) {
            return false
        }
        if (definitionValue != other.definitionValue) {
            return false
        }
        if (definitionType != other.definitionType) {
            return false
        }
        return true
    }
}
