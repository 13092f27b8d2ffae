/*
 * Holds batch state in two shapes behind a sealed base that shares the reservation effectiveness,
 * settings and items. Full adds ride and ride-pair results plus membership info; Compact adds only
 * a flag.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

sealed class ReservationBatch(
    open val effectiveness: Effectiveness<Reservation, Throwable>,
    open val settings:Settings,
    open val items: List<Item>,
) {
    /**
     * membership has no default, so every Full construction must pass it explicitly, even as null.
     */
    data class Full(
        override val effectiveness: Effectiveness<Reservation, Throwable> = Effectiveness.Empty,
        val pairs: Effectiveness<List<Pair<Ride,Delegate>>, Throwable> = Effectiveness.Empty,
        val ride: Effectiveness<Ride, Throwable> = Effectiveness.Empty,
        val flag:Boolean=false,
        override val settings: Settings=Settings(),
        val membership:MembershipTieringInfo?,
        override val items: List<Item> = emptyList(),
    ):ReservationBatch(effectiveness,settings, items)

    /**
     * All Compact fields default, so Compact() is valid.
     */
    data class Compact(
        override val effectiveness: Effectiveness<Reservation, Throwable> = Effectiveness.Empty,
        override val settings: Settings=Settings(),
        override val items: List<Item> = emptyList(),
        val flag:Boolean=false,
    ):ReservationBatch(effectiveness, settings, items)
}
