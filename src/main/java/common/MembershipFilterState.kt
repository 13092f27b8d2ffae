package common

import o.FilterProvider
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * Equality and hashing cover both the provider and the tiering info, so two states with the same
 * provider but different info are not equal.
 */
data class MembershipFilterState (private val provider: FilterProvider, private val info: MembershipTieringInfo?) {

    /**
     * Returns the filter provider of this [MembershipFilterState].
     */
    fun getFilterProvider(): FilterProvider {
        val i = value + 1
        cancelCounter = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return provider
    }

    /**
     * Returns the tiering info of this [MembershipFilterState].
     */
    fun getTieringInfo(): MembershipTieringInfo? {
        val i = cancelCounter + 113
        value = i % 128
        val result = info
        val i2 = value + 23
        cancelCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Compares this object to the specified object to determine their equality.
     *
     * @return true if objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipFilterState) {
            val i = value + 17
            cancelCounter = i % 128
            if (i % 2 == 0) {
                return false
            }
            (null as Array<Any?>?)!!.size
            return false
        }
        val state = other
        if (provider != state.provider) {
            val i = value + 41
            cancelCounter = i % 128
            return false
        }
        // A null info on both sides counts as equal.
        return info == state.info
    }

    /**
     * Serves as the hash function for the [MembershipFilterState]'s properties.
     */
    override fun hashCode(): Int {
        val i = cancelCounter + 33
        value = i % 128
        var result = provider.hashCode()
        // A null info hashes as 0, which matches equals treating two nulls as equal. For example,
        // a provider hash of 5 with null info gives 31 * 5 + 0 = 155.
        result = 31 * result + (info?.hashCode() ?: 0)
        val i2 = value + 51
        cancelCounter = i2 % 128
        return result
    }

    /**
     * Returns a string representation of this [MembershipFilterState].
     */
    override fun toString(): String {
        // The field labels in this text are fixed strings. Only the provider and info values
        // change between instances.
        val text = "present(" +
                "values=$provider, " +
                "INotificationSideChannel=$info" +
                ")"
        val i = value + 65
        cancelCounter = i % 128
        return text
    }

    /**
     * Shared by every instance. Each update takes % 128, so the counters stay within 0..127.
     */
    companion object {
        // Branch counters shared by all instances.
        private var cancelCounter = 0
        private var value = 1
    }
}
