/*
 * Builds a ScheduleFilterProvider from a live schedule model: each live ride gives a join token,
 * its cached invites go to the item factory, and the item lists are flattened into one.
 */
package o

import com.calmevan.schedule.core.common.api.RaltabexLiveScheduleApiModel
import com.raltabex.dto.extensions.chooseJoinToken

internal class LiveRidesMapper(private val repository: ScheduleRepository) :
    (RaltabexLiveScheduleApiModel) -> ScheduleFilterProvider {

    override fun invoke(model: RaltabexLiveScheduleApiModel) = model.mapLiveRides()

    fun RaltabexLiveScheduleApiModel.mapLiveRides(): ScheduleFilterProvider {
        val joinTokens = liveRides.map { it.chooseJoinToken(it.ride) }

        // Tokens for which create returns null are skipped, not treated as errors.
        return joinTokens.mapNotNull {
            val invites = repository.inviteCache.invitesFor(it)
            repository.scheduleItemFactory.create(it, invites)
        }.flatten().let(::ScheduleFilterProvider)
    }
}
