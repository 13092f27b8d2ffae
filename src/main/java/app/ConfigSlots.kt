/*
 * Holds three optional settings (a Double, a RefreshConfig and a Separator), each in a Slot that
 * defaults to Slot.Empty and is exposed read-only. Equality and hashing both cover all three
 * slots, so equal instances hash alike.
 */
package app

import o.Slot

class ConfigSlots(
    private val doubleSlot: Slot<Double> = Slot.Empty,
    private val refreshSlot: Slot<RefreshConfig> = Slot.Empty,
    private val separatorSlot: Slot<Separator> = Slot.Empty,
) {

    val separator get() = separatorSlot
    val refreshConfig get() = refreshSlot
    val doubleValue get() = doubleSlot

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigSlots) return false
        if (doubleSlot != other.doubleSlot) return false
        if (refreshSlot != other.refreshSlot) return false
        if (separator != other.separator) return false
        return true
    }

    override fun hashCode(): Int {
        val result = doubleSlot.hashCode()
        // With slot hashes d, r and s this gives (d * 31 + r) * 31 + s, so the order of the slots
        // changes the result.
        return (result * 31 + refreshSlot.hashCode()) * 31 + separator.hashCode()
    }

    override fun toString(): String {
        return "AbstractTypeConstructorSupertypes(findIgnoreUnknownProperties=$doubleSlot, ProtoBufTypeBuilder=$refreshConfig, accessgetALLcp=$separator)"
    }

}
