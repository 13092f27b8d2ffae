/*
 * Holds a named, described setting with an enabled flag, a string value and a no-argument
 * callback, with value semantics. copy replaces any subset of fields, and equals and hashCode both
 * use all five fields.
 */
package o

class JsonValueInstantiator(val name: String, val description: String, val enabled: Boolean, val value: String, val action: Function0<Unit>) {
    /**
     * Each parameter defaults to the current field, so copy(enabled = false) keeps the other four
     * and passes on the same action reference.
     */
    public fun copy(name: String = this.name, description: String = this.description, enabled: Boolean = this.enabled, value: String = this.value, action: Function0<Unit> = this.action): JsonValueInstantiator {
        return JsonValueInstantiator(name, description, enabled, value, action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Fields are compared in declaration order and the first mismatch returns false. action is
        // compared with its own equals, so two separately built callbacks may differ.
        if ((other is JsonValueInstantiator)) {
            if ((this.name != other.name)) {
                return false
            }
            if ((this.description != other.description)) {
                return false
            } else if ((this.enabled != other.enabled)) {
                return false
            } else {
                if ((this.value != other.value)) {
                    return false
                } else {
                    return (this.action == other.action)
                }
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        val nameHash = (this.name.hashCode() * 31)
        val descriptionHash = this.description.hashCode()
        val enabledHash = if (this.enabled) 1 else 0
        // Folds the five hashes with multiplier 31 in wrapping Int arithmetic; for hashes 1, 2, 3,
        // 4 and enabled true: ((33*31+1)*31+3)*31+4 = 984161.
        return ((((nameHash + descriptionHash) * 31 + enabledHash) * 31) + this.value.hashCode()) * 31 + this.action.hashCode()
    }

    override fun toString(): String {
        return "JsonValueInstantiator(cancelAll=" + this.name + ", cancel=" + this.description + ", values=" + this.enabled + ", valueOf=" + this.value + ", INotificationSideChannel=" + this.action + ")"
    }
}
