package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.ContentModerationModalFragment.BlockUserResult
import com.calmevan.moderation.ContentModerationViewModelParams
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest

// The team members admin page's parts (com.calmevan.social.team.settings.teammates), under the
// package it imports them from.

typealias BanAction = shared.BanAction
typealias BanTeamMemberTexts = shared.BanTeamMemberTexts
typealias TeamMemberBanHelper = shared.TeamMemberBanHelper
typealias TeamImmutables = shared.TeamImmutables
typealias SocialScreen = common.SocialScreen

/** A members admin request's answer: its result, or the error it failed with. */
sealed class ModerationResult<out T> {
    data class Success<out T>(val result: T) : ModerationResult<T>() {
        val value: T get() = result
    }
    data class Failure(val error: Throwable) : ModerationResult<Nothing>() {
        val throwable: Throwable get() = error
    }
}

/** Runs [onSuccess] with a request's value, or [onError] with its error. */
object ResultHandler {
    fun <T> handle(result: shared.ModerationResult<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = when (result) {
        is shared.ModerationResult.Success -> onSuccess(result.value)
        is shared.ModerationResult.Failure -> onError(result.error)
    }

    /** A request's value put through [transform], or its failure as it is. */
    inline fun <T, R> map(result: ModerationResult<T>, transform: (T) -> R): ModerationResult<R> = when (result) {
        is ModerationResult.Success -> ModerationResult.Success(transform(result.result))
        is ModerationResult.Failure -> result
    }

    /** A request's answer as a screen's state: loaded with its value, or its error. */
    fun <T> toViewState(result: ModerationResult<T>): shared.ViewState<T> = when (result) {
        is ModerationResult.Success -> shared.ViewState.Loaded(result.result)
        is ModerationResult.Failure -> shared.ViewState.Error(result.error)
    }
}

enum class ToastStyle { Default, Success }

/** A team member as the members admin pages through them; [isBlockedByAuthenticatedUser] once the admin blocked them. */
data class TeamMemberPageValue(
    val userId: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
    val isBlockedByAuthenticatedUser: Boolean = false,
)

/** A member's row: the member, whether it is the signed-in admin, and whether the admin may act on it. */
data class TeamMemberUiState(val pageValue: TeamMemberPageValue, val isAuthenticatedUser: Boolean, val isManageable: Boolean)

fun TeamMemberUiState.getKey(): String = pageValue.userId

/** Makes a member's row for the signed-in [authenticatedUserId]: no one manages their own row. */
class TeamMemberUiStateConverter @Inject constructor() {
    fun create(authenticatedUserId: String, pageValue: TeamMemberPageValue, isManageable: Boolean): TeamMemberUiState {
        val isAuthenticatedUser = pageValue.userId == authenticatedUserId
        return TeamMemberUiState(pageValue, isAuthenticatedUser, isManageable && !isAuthenticatedUser)
    }
}

/** The members' pages kept in [scope], so that the page's combination reads them once. */
fun Flow<PagingData<TeamMemberUiState>>.createPagedMembers(scope: CoroutineScope): Flow<PagingData<TeamMemberUiState>> = cachedIn(scope)

fun ViewModel.scopeFor(): CoroutineScope = viewModelCoroutineScope(this)

/**
 * The block-member modal as a view model awaits it: [dialog]'s show puts its parameters on
 * [blockUserState] (the page shows the modal for them) and waits for [onResult], the modal's answer.
 */
class BlockUserDialogWrapper @Inject constructor() {
    private val state = MutableStateFlow<Any>(NoRequest)
    val blockUserState: StateFlow<Any> = state.asStateFlow()
    private var pending: CompletableDeferred<BlockUserResult>? = null

    val dialog = Dialog()

    inner class Dialog {
        val launcher = Launcher()
    }

    inner class Launcher {
        val delegate = Delegate()
    }

    inner class Delegate {
        /** Asks to show the modal for [params] and answers its result; [default] if it goes without one. */
        suspend fun show(params: ContentModerationViewModelParams, default: BlockUserResult): BlockUserResult {
            val answer = CompletableDeferred<BlockUserResult>()
            pending = answer
            state.value = params
            return try {
                answer.await()
            } finally {
                pending = null
                state.value = NoRequest
                if (!answer.isCompleted) answer.complete(default)
            }
        }
    }

    fun onResult(result: BlockUserResult) {
        pending?.complete(result)
    }

    /** No modal is asked for. */
    object NoRequest
}

/** Follows a member from the members' list; no row of the admin page has a follow button. */
class FollowUserClickHelper @Inject constructor()

/** Shows the members admin page's modals over the team homepage. */
class SecondaryAdminNavigator @Inject constructor(private val navigator: TeamHomepageNavigator) {
    fun showBlockUserModal(params: ContentModerationViewModelParams) =
        ContentModerationModalFragment.newInstance(params).show(navigator.fragmentManager, ContentModerationModalFragment.TAG)
}

/** The coroutine scope of [lifecycle]: cancelled when it is destroyed. */
fun lifecycleCoroutineScope(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope

fun ownerCoroutineScope(owner: LifecycleOwner): CoroutineScope = scopeFor(owner)

/** [action] on each value of [flow], cancelled when a newer one comes. */
fun <T> onEachLatest(flow: Flow<T>, action: suspend (T) -> Unit): Flow<Unit> = flow.mapLatest { action(it) }

/** Runs [refresh] each time the fragment's view resumes again (the member comes back to the page). */
fun Fragment.refreshCallback(refresh: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var resumed = false
        override fun onResume(owner: LifecycleOwner) {
            if (resumed) refresh()
            resumed = true
        }
    })
}

fun KClass<out Fragment>.toFragmentTag(): String = common.FragmentUtils.tagOf(this)
