@file:JvmName("TeamPreviewNames")

package common

import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.reflect.KClass

// The team preview's names (TeamPreviewFragment, TeamPreviewViewModel) under the package they import them from.

/** What the team preview shows: the team, and its one button with its label and state. */
data class TeamPreviewViewState(
    val teamId: String,
    val name: String,
    val description: String,
    val memberCount: Int,
    val buttonType: ButtonType,
    val buttonState: TeamPreviewButtonState,
)

/** The team preview button's label: what the member may do with the team. */
enum class ButtonType { JOIN, REQUEST_TO_JOIN, REQUESTED, ACCEPT_INVITE, GO_TO_TEAM }

enum class TeamPreviewButtonState { ENABLED, DISABLED, LOADING }

/** What the team preview button does. */
enum class PreviewAction { GOTO_TEAM_HOMEPAGE, ACCEPT_INVITE, JOIN_TEAM, REQUEST_TO_JOIN }

/** The action of a team preview button; a sent join request has none. */
class PreviewActionButtonTypeMapper @Inject constructor() {
    fun map(buttonType: ButtonType): PreviewAction? = when (buttonType) {
        ButtonType.JOIN -> PreviewAction.JOIN_TEAM
        ButtonType.REQUEST_TO_JOIN -> PreviewAction.REQUEST_TO_JOIN
        ButtonType.REQUESTED -> null
        ButtonType.ACCEPT_INVITE -> PreviewAction.ACCEPT_INVITE
        ButtonType.GO_TO_TEAM -> PreviewAction.GOTO_TEAM_HOMEPAGE
    }
}

/** The kind of message a snackbar shows. */
enum class SnackbarType { Success, Error }

/** The team preview's source: the preview of a team, a request to join it, and the teams' requests. */
interface TeamPreviewRepository {
    val teamsRepository: TeamsRepository

    suspend fun loadTeamPreview(teamId: String): ModerationResult<TeamPreviewViewState>

    suspend fun requestToJoinTeam(teamId: String): ModerationResult<Unit>
}

/** The team preview's analytics, handed to its view model; it calls none of its members. */
class TeamPreviewAnalyticsHelper @Inject constructor()

/** The team preview's strings. */
object Strings {
    @StringRes
    val team_preview_join_request_sent_success: Int = com.calmevan.callisto.R.string.team_preview_join_request_sent_success

    @StringRes
    val team_preview_join_request_sent_error: Int = com.calmevan.callisto.R.string.team_preview_join_request_sent_error
}

/** Runs [onBack] on back while this fragment is shown. */
fun Fragment.addBackPressedCallback(onBack: () -> Unit) = FragmentUtils.onBackPressed(this, onBack)

/** The view of a fragment that shows [content]. */
fun Fragment.createView(content: @Composable () -> Unit): View = shared.ComposeHost(this, content)

/** The name a screen is reported and found by: its class's tag. */
val KClass<*>.nameForAnalytics: String get() = tagOf(this)
