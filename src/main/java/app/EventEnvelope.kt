/*
 * Bundles a bo.app.q2, a bo.app.v2, a JSON-convertible payload and an optional label into one
 * value object. equals and hashCode cover all four fields, while toString prints only the
 * payload's JSON form. Two envelopes that differ only in label therefore print alike but compare
 * unequal.
 */
package app

class EventEnvelope(
    private val primary: bo.app.q2,
    private val secondary: bo.app.v2,
    private val payload: JsonConvertible,
    private val label: String?
) {

    override fun toString(): String {
        return JsonFormatting.format(payload.forJsonPut())
    }

    override fun hashCode(): Int {
        val hashCode = primary.hashCode()
        val hashCode1 = secondary.hashCode()
        val hashCode2 = payload.hashCode()
        val label = this.label
        // Fields are folded in declaration order with multiplier 31, and a null label contributes
        // 0.
        return ((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + (label?.hashCode() ?: 0)
    }

    fun primary(): bo.app.q2 {
        return primary
    }

    fun secondary(): bo.app.v2 {
        return secondary
    }

    fun payload(): JsonConvertible {
        return payload
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventEnvelope) {
            return false
        }
        if (primary != other.primary) {
            return false
        }
        if (secondary != other.secondary) {
            return false
        }
        if (payload != other.payload) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }
}
