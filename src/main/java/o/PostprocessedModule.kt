/*
 * Wraps a timeline entry and optional membership tiering info as a PostprocessedItem. The date,
 * entry and label properties are read from the wrapped entry on every access, so nothing is
 * cached. The membership property simply returns the second value. Equality and hashing both use
 * the entry and the membership together.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

import org.joda.time.DateTime

class PostprocessedModule(
    private val valuesSource: Timeline.Item.Entry,
    private val membershipValue: MembershipTieringInfo?
) : PostprocessedItem {
    override val date: DateTime
        get() {
            // Calls date() on the entry each time this property is read.
            return valuesSource.date()
        }

    override val entry: Timeline.Item.Entry
        get() {
            return valuesSource
        }

    val membership: MembershipTieringInfo?
        get() {
            return membershipValue
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PostprocessedModule) {
            return false
        }
        val modules = other
        if (this.valuesSource != modules.valuesSource) {
            return false
        }
        return this.membershipValue == modules.membershipValue
    }

    override fun hashCode(): Int {
        // The entry's hash is weighted by 31 before the membership part is added.
        val i: Int = this.valuesSource.hashCode() * 31
        val hashCode: Int
        val membershipTieringInfo = this.membershipValue
        // A null membership adds 0, so the hash is just 31 times the entry's hash. For example, an
        // entry hash of 5 gives 155.
        if (membershipTieringInfo != null) {
            hashCode = membershipTieringInfo.hashCode()
        } else {
            hashCode = 0
        }
        return i + hashCode
    }

    override fun toString(): String {
        var g: String =
            "findAndAddModules(INotificationSideChannel=" + this.valuesSource + ", cancelAll=" + this.membershipValue + ")"
        return g
    }

    override val label: String
        get() {
            // Also delegates to the entry, through its label() method.
            return valuesSource.label()
        }
}
