/*
 * Immutable pairing of a challenge item with an enabled flag, with value equality over both fields
 * and a copy that can replace either one.
 */
package app

import com.raltabex.dto.challenges.ChallengeItem

class ChallengeItemState(
    val item: ChallengeItem,
    val enabled: Boolean = false
) {
    fun copy(
        item: ChallengeItem = this.item,
        enabled: Boolean = this.enabled
    ): ChallengeItemState {
        return ChallengeItemState(item, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeItemState) return false

        if (item != other.item) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // The flag adds 1 or 0 after the item hash is multiplied by 31, so two states that differ
        // only in the flag never hash alike.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "onReusabilityChange(valueOf=$item, cancelAll=$enabled)"
    }
}
