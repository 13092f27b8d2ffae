/*
 * Pairs a text label with a click callback and gives it value equality and hashing over both
 * fields.
 */
package o

class LabeledAction(val label: kotlin.String, val onClick: () -> kotlin.Unit) {

    override fun hashCode(): kotlin.Int {
        return 31 * label.hashCode() + onClick.hashCode()
    }

    override fun toString(): kotlin.String {
        return "pingIntervalMillis(setIconSize=$label, findIgnoreUnknownProperties=$onClick)"
    }

    override operator fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabeledAction) {
            return false
        }
        val pingInterval = other
        // onClick is compared with the function object's own equals, so two separately built
        // callbacks may not match even when the label does.
        if (label != pingInterval.label || onClick != pingInterval.onClick) {
            return false
        }
        return true
    }
}
