/*
 * Holds a name, a value and an optional extra, and compares and hashes on all three.
 */
package o

class RequestCommand(
    val name: String,
    val value: String,
    val extra: String?
) {

    override fun toString(): String {
        // Prints name, value and extra in that order, under the labels shown.
        return "sendRequestCommand(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$value, accessgetALLcp=$extra)"
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        // A null extra adds 0, giving 31 * (31 * name.hashCode() + value.hashCode()).
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCommand) return false

        if (name != other.name) return false
        if (value != other.value) return false
        // Two null extras count as equal.
        if (extra != other.extra) return false

        return true
    }
}
