/*
 * Represents reservation state as one of three cases: empty, pending, or loaded with a list of
 * ReservationItem values and their Units.
 */
package o

import com.raltabex.common.international.Units

sealed class ClassReservationState {
    object Empty : ClassReservationState()
    object Pending : ClassReservationState()
    data class Loaded(val items: List<ReservationItem>, @JvmField val units: Units) : ClassReservationState() {
        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=" + items +
                ", BuiltInFictitiousFunctionClassFactory=" + units + ")"
        }
    }
}
