package o

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shared.OpenProfileHelper

/**
 * The member profiles sheet's state: the members who completed today's workout of the day, read from the
 * shared workout of the day result (o.AsWrapperTypeSerializer), and the number who completed it. Before a
 * result is there, the list is empty and the number 0. A chosen member's profile is opened; close dismisses
 * the sheet.
 */
class MemberProfilesStore @Inject constructor(
    private val workoutOfTheDay: AsWrapperTypeSerializer,
    private val fragment: MemberProfilesFragment,
    private val profiles: OpenProfileHelper,
) {
    /** The number of members that the sheet's header shows now. */
    var shownTotal: Int = 0
        private set

    fun observeState(): Flow<MemberProfilesState> =
        workoutOfTheDay.values.map { result ->
            val workout = (result as? BeanPropertyFilter.Success)?.value
            MemberProfilesState(
                members = workout?.completedParticipants.orEmpty(),
                total = workout?.totalCompletedByCommunityToday ?: 0,
            )
        }

    fun updateTotal(total: Int) {
        shownTotal = total
    }

    fun selectProfile(userId: String, isProfilePrivate: Boolean) {
        profiles.openProfile(null, userId)
    }

    fun close() {
        fragment.dismiss()
    }
}
