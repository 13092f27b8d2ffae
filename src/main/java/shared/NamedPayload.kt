/*
 * Pairs a name with a Payload as a value object whose equality and hash both depend on name and
 * proxy together.
 */
package shared

import o.Payload

class NamedPayload(
    val name: String,
    val proxy: Payload
) {
    override fun toString(): String {
        return "setNullValueSerializer(setIconSize=$name, ProtoBufTypeBuilder=$proxy)"
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Computes name.hashCode()*31 + proxy.hashCode(); for example, hashes 2 and 5 give 67.
        result = result * 31 + proxy.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedPayload) return false
        if (this.name != other.name) return false
        return this.proxy == other.proxy
    }
}
