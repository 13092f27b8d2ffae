package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvent
import com.calmevan.callisto.R
import com.calmevan.social.common.ContentToPostToTeam
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.calmevan.social.teams.dto.TeamToShareTo
import com.calmevan.social.teams.dto.TeamsToShareTo
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.Ride
import common.withParameter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import shared.AnalyticsTracker
import kotlin.coroutines.resume

// The parts of the share sheet with teams (com.calmevan.social.externalsharing.v2), under the package
// its view model and fragment import them from.

/** Whether a request failed. */
fun ModerationResult<*>.isError(): Boolean = this is ModerationResult.Failure

/** A loaded screen state's value, or null while it loads or after it failed. */
fun shared.ViewState<*>.unwrap(): Any? = (this as? shared.ViewState.Loaded<*>)?.content

/** The teams a share sheet offers, in the order given. */
fun List<TeamToShareTo>.asTeamsFlow(): List<TeamToShareTo> = toList()

/** The toggles as they stand when collected (this build has no source of later toggle changes). */
val FeatureToggles.toggles: Flow<Collection<*>>
    get() = flow { emit(getToggles()) }

/** The share sheet's state: its team row, whether teams load, and the teams loaded. */
data class SocialShareViewState(
    val shouldShowTeamSelectionRow: Boolean,
    val isTeamLoading: Boolean,
    val teamsState: com.calmevan.social.externalsharing.v2.TeamsState,
)

/** A message the screen shows once; [afterFailure] tells whether it offers a retry. */
data class SnackbarMessage(val message: String, val afterFailure: SnackbarOptions.AfterFailure)

object SnackbarOptions {
    sealed class AfterFailure {
        object NoRetry : AfterFailure()
    }
}

/** The share sheet's string resources. */
object SocialShareStrings {
    val socialshare_share_link_error: Int get() = R.string.socialshare_share_link_error
}

/** "Share Class" analytics: where the share started from, with the event's [eventName] and [shareType]. */
class ShareClassEvent(source: String, private val eventName: String, shareType: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("Share Type", shareType)
    }

    override fun getName(): String = eventName
}

/** Told when a ride's share has been tracked. */
fun interface ShareRideCallback {
    fun onRideShared(ride: Ride)
}

/** Tracks a class share ("Share Class", with the ride's title) and tells [ShareRideCallback]. */
class SocialShareAnalyticsHelper @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    fun trackRideShare(ride: Ride, source: String, callback: ShareRideCallback) {
        val event = ShareClassEvent(source, "Share Class", "Share Class")
        event.putProperty("Class Title", ride.title)
        analyticsTracker.trackEvent(event)
        callback.onRideShared(ride)
    }
}

/** A class's share link, built as the share sheet builds it (teams aside: the link names the class). */
class SocialShareUrlGenerator @Inject constructor(private val linkBuilder: ShareLinkBuilder) {
    fun generateShareUrl(classId: String, classDetails: ClassDetails, teams: List<TeamToShareTo>?): String =
        linkBuilder.classLink(classId)
}

/** A program's overview as the share sheet posts it to a team: its name, image and weeks. */
class ProgramDetailsResult(val details: Details) {
    class Details(val name: String, val image: Image, val weeks: List<String>)
    class Image(val url: String)
}

/**
 * STAND-IN: the teams service's "teams to share to" request (the teams' service client is not in this
 * build). Every request fails as an unreachable server would.
 */
class ShareContentToTeamRepository @Inject constructor() {
    suspend fun fetchTeamsToShareTo(): ModerationResult<TeamsToShareTo> =
        ModerationResult.Failure(java.net.UnknownHostException("teams service unreachable"))
}

/** Copies text to the clipboard, with a toast unless [useSnackbar] is false. */
class ClipboardHelper @Inject constructor(private val context: Context) {
    fun copyToClipboard(text: String, description: String, useSnackbar: Boolean) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(description, text))
        if (useSnackbar) Toast.makeText(context, description, Toast.LENGTH_SHORT).show()
    }
}

/** Opens the system share sheet with a link. */
class ExternalUrlHelper @Inject constructor(private val context: Context) {
    fun showAndroidSharesheet(link: Any) {
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link.toString()).setType("text/plain")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * Shares a class or program to a team: the community guidelines first, then the new team post sheet
 * (which takes the team; the shared content has no place in it yet).
 */
class ShareClassToTeamNavigator @Inject constructor() {

    /** Shows the guidelines and waits for the member's answer. */
    suspend fun showCommunityGuidelines(fragmentManager: FragmentManager): CreateNewPostCommunityGuidelinesFragment.Result =
        suspendCancellableCoroutine { continuation ->
            val guidelines = CreateNewPostCommunityGuidelinesFragment()
            // The guidelines screen answers while it is still started (before it is dismissed).
            fragmentManager.setFragmentResultListener(CreateNewPostCommunityGuidelinesFragment.RESULT_KEY, guidelines) { key, bundle ->
                val result = bundle.getSerializable(key) as? CreateNewPostCommunityGuidelinesFragment.Result
                if (continuation.isActive) continuation.resume(result ?: CreateNewPostCommunityGuidelinesFragment.Result.OTHER)
            }
            guidelines.show(fragmentManager, CreateNewPostCommunityGuidelinesFragment.TAG)
        }

    fun showCreatePost(
        fragmentManager: FragmentManager,
        parameter: CreateNewTeamPostViewModel.Parameter,
        content: ContentToPostToTeam,
    ) {
        CreateNewTeamPostFragment()
            .withParameter(parameter)
            .show(fragmentManager, CreateNewTeamPostFragment.TAG)
    }
}

/** The view's lifecycle scope, under the name the share sheet reads it. */
fun LifecycleOwner.lifecycleCoroutineScope(): CoroutineScope = lifecycleScope

/** Runs [onBack] on back presses while the fragment's view lives. */
fun Fragment.addOnBackPressedHandler(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}

/** A program's overview as the share sheet reads it; a failed request is a Failure. */
suspend fun ProgramsRepository.getProgramDetails(programId: ProgramId): ModerationResult<ProgramDetailsResult> =
    try {
        val program = fetchProgramOverview(programId.id)
        val image = ProgramDetailsResult.Image(program.onboardingImageUrl.orEmpty())
        ModerationResult.Success(ProgramDetailsResult(ProgramDetailsResult.Details(program.name, image, program.weekIds)))
    } catch (cancellation: kotlinx.coroutines.CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        ModerationResult.Failure(error)
    }
