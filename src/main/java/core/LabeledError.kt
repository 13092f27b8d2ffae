/*
 * Pairs an optional label with a Throwable and exposes them read-only as text and cause, with
 * value equality over both fields.
 */
package core

class LabeledError(
    private val label: String?,
    private val error: Throwable,
) {

    val text: String?
        get() = label

    val cause: Throwable
        get() = error

    override fun toString(): String {
        return "getDay(accessgetALLcp=$label, setIconSize=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledError) return false

        if (label != other.label) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // A null label contributes 0, and that value is multiplied by 31 before the error's hash
        // is added.
        var result = if (label != null) label.hashCode() else 0
        result = result * 31 + error.hashCode()
        return result
    }

}
