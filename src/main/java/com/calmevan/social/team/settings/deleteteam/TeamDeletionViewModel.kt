/*
 * Lets a user leave a team, either by deleting the whole team or by removing one user, chosen by
 * role. Its Parameter arrives as a Parcelable fragment argument. The exposed state starts as a
 * placeholder until initialize copies the parameter's name and role into it. deleteForRole calls
 * TeamsRepository, reports failures to the diagnostics reporter and returns the ModerationResult
 * unchanged, while dismissal requests come straight from FragmentDismissalHelper.
 */
package com.calmevan.social.team.settings.deleteteam

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.user.TeamRole
import common.BaseViewModel
import common.Initializable
import common.CoroutineDispatchers
import common.DeletionState
import common.FragmentDismissalHelper
import common.HomepageNavigationHandler
import common.ModalStatus
import common.ModerationResult
import common.SocialDiagnosticsReporter
import common.SocialScreen
import common.TeamsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Responsible for deleting the team if the user is admin of this team and exiting if the user is
 * a normal team member.
 */
class TeamDeletionViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val teamsRepository: TeamsRepository,
    val teamRootLevelNavigator: HomepageNavigationHandler,
    val fragmentDismissalHelper: FragmentDismissalHelper,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter
) : BaseViewModel<TeamDeletionViewModel.Parameter>(), Initializable {

    /**
     * Parceled by hand, with the fields written in the order teamName, role name, teamId, userId
     * rather than in declaration order.
     */
    data class Parameter(
        val teamRole: TeamRole,
        val teamName: String,
        val teamId: String,
        val userId: String
    ) : ViewModelParameter {

        // Hashes and prints teamName before teamRole.
        override fun hashCode(): Int {
            // All four fields are used, as in the data class equals, so equal parameters hash
            // alike; the different order only changes the resulting value.
            var result = teamName.hashCode()
            result = result * 31 + teamRole.hashCode()
            result = result * 31 + teamId.hashCode()
            return result * 31 + userId.hashCode()
        }

        override fun toString() =
            "Parameter(teamName=$teamName, teamRole=$teamRole, teamId=$teamId, userId=$userId)"

        override fun describeContents() = 0

        /**
         * This must stay in step with createFromParcel, because reading in any other order would
         * assign strings to the wrong fields. The role is stored by enum name, so ADMIN is written
         * as "ADMIN" and restored through valueOf.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(teamName)
            dest.writeString(teamRole.name)
            dest.writeString(teamId)
            dest.writeString(userId)
        }

        companion object {
            /**
             * Creator required by [Parcelable].
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = ParameterCreator()
        }

        class ParameterCreator : Parcelable.Creator<Parameter> {
            /**
             * Throws if any string read back is null, and valueOf throws for a role name that
             * matches no TeamRole entry.
             */
            override fun createFromParcel(parcel: Parcel) = Parameter(
                teamName = parcel.readString()!!,
                teamRole = TeamRole.valueOf(parcel.readString()!!),
                teamId = parcel.readString()!!,
                userId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
        }
    }

    /**
     * Dismissal events forwarded from [FragmentDismissalHelper].
     */
    val dismissalEvents = fragmentDismissalHelper.dismissRequests

    /**
     * This holds until initialize copies teamName into resId and the real role from parameter.
     */
    val mutableState: MutableStateFlow<DeletionState> = MutableStateFlow(
        DeletionState(
            resId = "",
            role = TeamRole.ACTIVE_MEMBER,
            status = ModalStatus.MODAL_SHOWING
        )
    )

    /**
     * The fragment's Compose content collects this read-only view, while updates go through
     * mutableState.
     */
    val state: StateFlow<DeletionState> = mutableState.asStateFlow()

    /**
     * Deletes the team for an admin, otherwise removes the user from the team.
     */
    suspend fun deleteForRole(role: TeamRole): ModerationResult<Unit> {
        // The when has no else branch, so every TeamRole value is named here, and a new role will
        // not compile until it gets a branch. The role argument picks the branch, but the ids
        // always come from parameter.
        return when (role) {
            TeamRole.ADMIN -> {
                val deletionResult = teamsRepository.deleteTeam(parameter.teamId)
                // A failure is reported here, but the result is still returned so the caller sees
                // it too.
                if (deletionResult is ModerationResult.Failure) {
                    socialDiagnosticsReporter.reportError(
                        location = "Teams:Settings:deleteTeam",
                        throwable = deletionResult.throwable,
                        screen = SocialScreen.TeamSettings
                    )
                }
                deletionResult
            }
            // Only ADMIN deletes the team; SECONDARY_ADMIN and the other listed roles remove just
            // parameter.userId.
            TeamRole.ACTIVE_MEMBER,
            TeamRole.SECONDARY_ADMIN,
            TeamRole.INVITED,
            TeamRole.UNINVITED,
            TeamRole.REQUESTED_TO_JOIN -> {
                // Removes parameter.userId from parameter.teamId, and failures are reported under
                // a location separate from team deletion.
                val deletionResult = teamsRepository.deleteUser(parameter.teamId, parameter.userId)
                if (deletionResult is ModerationResult.Failure) {
                    socialDiagnosticsReporter.reportError(
                        location = "Teams:Settings:deleteUser",
                        throwable = deletionResult.throwable,
                        screen = SocialScreen.TeamSettings
                    )
                }
                deletionResult
            }

            TeamRole.UNKNOWN,
            TeamRole.BANNED -> {
                // No repository call is made here. The role is logged as an IllegalStateException
                // and Success is returned, so the caller proceeds as if the exit worked.
                socialDiagnosticsReporter.reportError(
                    location = "Teams:Settings:deleteTeam",
                    throwable = IllegalStateException("unexpected state for leaving team: $role"),
                    screen = SocialScreen.TeamSettings
                )
                ModerationResult.Success(Unit)
            }
        }
    }

    override fun initialize() {
        // Replaces the whole state, ignoring the previous value, and resets status to
        // MODAL_SHOWING.
        mutableState.update {
            DeletionState(
                resId = parameter.teamName,
                role = parameter.teamRole,
                status = ModalStatus.MODAL_SHOWING
            )
        }
    }
}
