/*
 * Turns a live-class module item into a mapped class item with a gating state. mapLiveClass
 * fetches the ride and its raltabex record, reconciles that record with the repository and maps
 * both into a schedule model. buildPatch then derives the remaining class count from membership
 * tiering and asks the gating evaluator for a state.
 */
package app

import com.calmevan.membership.gating.model.toTieringInfo
import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisUpcomingClass
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import timber.log.Timber

class LiveClassItemMapper @InjectConstructor constructor(
    private val gatingEvaluator: ClassGatingEvaluator,
    private val tieringSource: MembershipTieringSource,
    private val scheduleMapper: ScheduleDomainMapper,
    private val raltabexRepository: RaltabexRepository
) {
    fun mapLiveClass(item: PolarisModuleItem): MappedClassItem? {
        // Items of any other view type, and payloads that are not upcoming classes, yield null
        // before any fetch.
        if (item.itemViewType != PolarisModuleItemViewType.LIVE_CLASS) return null
        return (item.data as? PolarisUpcomingClass)?.let { upcoming ->
            try {
                val ride = RaltabexServices.fetchRide(
                    arrayOf<Any?>(upcoming.ride, null, 1, null),
                    -2120207904,
                    2120207904,
                    1
                ) as Ride
                // If the repository says the record needs refreshing, its stored copy replaces the
                // fetched one when it has one. Otherwise the fetched record is kept and evicted
                // from the repository.
                val raltabex = RaltabexServices.fetchRaltabex(upcoming.raltabex, upcoming.ride.id, ride).let {
                    if (raltabexRepository.needsRefresh(it)) {
                        raltabexRepository.findRaltabex(it) ?: it
                    } else {
                        it.also { current -> raltabexRepository.evict(current) }
                    }
                }
                val model = scheduleMapper.map(ride, raltabex)
                buildPatch(model, tieringSource.source())
            } catch (ex: Exception) {
                Timber.d("LiveClassItemMapper map exception $ex")
                null
            }
        }
    }

    private fun buildPatch(
        model: ScheduledClassDomainModel,
        tiering: MembershipTieringInfo?
    ): MappedClassItem {
        // remaining is null unless both the limit and the taken count exist, and it is never
        // negative: a limit of 10 with 12 taken gives maxOf(-2, 0) = 0.
        val remaining = tiering?.classLimit()?.let {
            tiering.classesTaken()
                ?.let { total -> maxOf(it - total, 0) }
        }
        val minimumTier = tiering?.tierType()
        val state = gatingEvaluator.evaluate(model.toTieringInfo(), remaining, minimumTier)
        return MappedClassItem(model, state)
    }
}
