/*
 * Holds two strings that compare by value, with hand-written hashing and equality over both fields
 * and a toString that prints them under other names.
 */
package o

data class NamePair(val name: String, val label: String) {

    override fun toString(): String {
        val result =
            "access7402(findIgnoreUnknownProperties=$name, BuiltInFictitiousFunctionClassFactory=$label)"
        return result
    }

    override fun hashCode(): Int {
        // Mixes both fields, so equal pairs hash alike; name hash 1 and label hash 2 give 1*31+2 =
        // 33.
        return name.hashCode() * 31 + label.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a different runtime class is never equal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false
        val otherNamePair = other as NamePair
        if (this.name != otherNamePair.name) {
            return false
        }
        if (this.label != otherNamePair.label) {
            return false
        }
        return true
    }
}
