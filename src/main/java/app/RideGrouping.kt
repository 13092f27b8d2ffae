package app

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

/** An update applied to a [RideModelMap]. */
sealed class RideGrouping {
    /** Adds a [RideModel] for each ride, keyed by the ride's id. */
    data class ByRides(val rides: List<Ride>) : RideGrouping() {
        override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$rides)"
    }

    /** Puts a copy of [delegate] with its selection toggled. */
    data class ById(val delegate: RideModel) : RideGrouping() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$delegate)"
    }

    /** Applies this update to [mapper] and returns the resulting map. */
    fun transform(mapper: RideModelMap): RideModelMap = when (this) {
        is ById -> mapper.withEntry(delegate.id, delegate.copy(isSelected = !delegate.isSelected))
        is ByRides -> mapper.withEntries(rides.associateBy(RideUtils::safeId, ::RideModel))
    }.let(::RideModelMap)
}
