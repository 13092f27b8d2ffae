/*
 * Pairs a name with a string value, with equality and hashing over both fields.
 */
package o

class JsonView(val name: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JsonView) {
            return false
        }
        val view = other
        return if (this.name != view.name) {
            false
        } else this.value == view.value
    }

    override fun hashCode(): Int {
        // name hash * 31 + value hash matches equals, so equal views hash alike; hashes 2 and 5
        // give 67.
        return (this.name.hashCode() * 31) + this.value.hashCode()
    }

    override fun toString(): String {
        return "JsonView(values=" + this.name + ", cancel=" + this.value + ")"
    }
}
