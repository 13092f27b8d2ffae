/*
 * Keeps gating modals in insertion order as an immutable, parcelable list; adding or removing
 * returns a new tracker instead of changing this one. Equality and hash depend only on the list
 * contents and their order.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * FIFO data structure for [MembershipGatingFragmentViewModel.GatingModal]s
 */
@Parcelize
class GatingModalTracker(private val modals: List<MembershipGatingFragmentViewModel.GatingModal> = emptyList()) : Parcelable {
    operator fun plus(item: MembershipGatingFragmentViewModel.GatingModal): GatingModalTracker = GatingModalTracker(modals + item)

    fun firstModal(): MembershipGatingFragmentViewModel.GatingModal? = modals.firstOrNull()

    fun lastModal(): MembershipGatingFragmentViewModel.GatingModal? = modals.lastOrNull()

    fun withoutModal(item: MembershipGatingFragmentViewModel.GatingModal): GatingModalTracker {
        val items = if (modals.isNotEmpty()) {
            // Removes only the first element equal to item; a missing item leaves the list
            // unchanged.
            modals - item
        } else {
            modals
        }
        return GatingModalTracker(items)
    }

    /**
     * Only a one-element list matches, so [A, A] returns false even for A.
     */
    fun isOnly(item: MembershipGatingFragmentViewModel.GatingModal): Boolean = modals.size == 1 && firstModal() == item

    override fun toString(): String = modals.map { it.javaClass.simpleName }.toString()

    override fun hashCode(): Int = modals.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GatingModalTracker) {
            return false
        }
        return modals == other.modals
    }
}
