/*
 * Holds a profile entry's key, type, name and info, and gives it value equality over all four
 * fields.
 */
package app

class ProfileEntry(
    @JvmField val key: String,
    val type: String,
    val name: String,
    val info: ProfileInfo
) {
    override fun toString(): String = "InvalidMarkException(findIgnoreUnknownProperties=$key, setIconSize=$type, accessgetALLcp=$name, ProtoBufTypeBuilder=$info)"

    /**
     * Folds the four field hashes with multiplier 31 in declaration order, so entries that equals
     * treats as equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + info.hashCode()
        return result
    }

    /**
     * Fields are compared in the same order hashCode uses, and any one mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEntry) return false
        if (key != other.key) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (info != other.info) return false

        return true
    }
}
