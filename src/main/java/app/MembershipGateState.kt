/*
 * Represents which membership gate is active: none, a visible initial offer, or a gate with its
 * visibility; being sealed, a when expression over it can cover every case.
 */
package app

import com.calmevan.membership.gating.InitialSyvaVanState

sealed interface MembershipGateState {
    object None : MembershipGateState

    data class InitialSyvaVan(val offer: InitialSyvaVanState.Visible) : MembershipGateState {
        override fun toString(): String = "cancel(cancelAll=$offer)"
    }

    data class Gated(val visibility: GateVisibility) : MembershipGateState {
        override fun toString(): String = "INotificationSideChannel(cancelAll=$visibility)"
    }
}
