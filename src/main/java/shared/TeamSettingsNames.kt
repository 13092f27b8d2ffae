@file:JvmName("TeamSettingsNames")

package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import common.ModerationResult
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.common.dto.InvitationResponse
import com.calmevan.social.dto.AcceptedOrDenied
import com.calmevan.social.dto.user.TeamRole
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// The team settings' screens' names under the package their callers import them from.

typealias FragmentDismissalHelper = o.FragmentDismissalHelper

typealias FragmentResultViewModelHelper = o.FragmentResultViewModelHelper

/** A settings button's state: it may be tapped, it may not, or its request is running. */
enum class ButtonState {
    ENABLED,
    DISABLED,
    LOADING
}

/** Sets who may create a team's challenges: its admins, or all its active members. */
interface ChallengeCreationRestrictionUpdater {

    suspend fun updateChallengeCreationRestriction(
        teamId: String,
        restriction: ChallengeCreationRestriction,
    ): ModerationResult<Unit>
}

/**
 * The team context's updater that the challenge creation gating takes; the gating calls none of its
 * members (the opener learns of a change through the settings result).
 */
class ResultProvider @Inject constructor()

/** The owner's lifecycle's coroutine scope, cancelled when it is destroyed. */
val LifecycleOwner.ownerScope: CoroutineScope
    get() = lifecycleScope

/** The view model's coroutine scope, cancelled when it is cleared. */
val ViewModel.scope: CoroutineScope
    get() = viewModelScope

/** Runs [onBack] instead of the default back handling while the fragment's view lives. */
fun Fragment.setUp(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

/** The view models' scopes under the name the team admin screens use. */
typealias ViewModelScope = app.ViewModelScopes

/** Null read as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The class's simple name (a screen's tag). */
fun KClass<*>.toSimpleName(): String = java.simpleName

/** Runs a team request off the main thread and hands back what it returns. */
object ConcurrencyHelper {
    suspend fun <T> execute(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}

/** The team role invitations' requests: the invitation as it stands now, and the member's answer to it. */
interface TeamAdminInviteRepository {

    suspend fun getInvite(invite: SubPageToOpen.TeamRoleInvitation): ModerationResult<SubPageToOpen.TeamRoleInvitation>

    suspend fun submitInvitation(teamId: String, teamRole: TeamRole, status: AcceptedOrDenied): ModerationResult<Unit>
}

/** The toasts of a member's answer to a team role invitation. */
class InviteToastHelper @Inject constructor(private val toastCreator: ToastCreator2) {

    fun showResponseToast(response: InvitationResponse, invite: SubPageToOpen.TeamRoleInvitation) {
        toastCreator.show(
            when (response) {
                InvitationResponse.ACCEPTED -> "You're now an admin of ${invite.teamName}"
                InvitationResponse.DECLINED -> "Invitation declined"
            }
        )
    }

    fun showErrorToast() {
        toastCreator.show("Something went wrong. Try again.")
    }
}
