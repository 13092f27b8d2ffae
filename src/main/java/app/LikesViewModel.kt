package app

import o.LoadedValue as LoadState
import common.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.music.LikedTrack
import com.raltabex.dto.music.LikedTracksResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the liked tracks shown on a profile: it loads the first page on start, appends older pages
 * through loadMore and flips a track's like state through the repository.
 */
class LikesViewModel @InjectConstructor constructor(
    private val repository: LikesRepository,
    private val userIdProvider: UserIdProvider,
    private val notifier: MessageNotifier,
    private val toggler: LikeToggler,
    private val subscriptions: Cancellable,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ProfileParameter>(), ScreenLifecycle {

    /**
     * Starts as Loading, and every load or toggle result replaces it whole, so the UI always sees
     * one complete list, the loading state or an error.
     */
    private val mutableLikes: MutableStateFlow<LoadState<List<LikedTrack>, Throwable>> =
        MutableStateFlow(LoadState.Loading)

    val likes: StateFlow<LoadState<List<LikedTrack>, Throwable>> = mutableLikes.asStateFlow()

    /**
     * Only loadMore assigns this, and canLoadMore checks it so that two page appends never run at
     * once.
     */
    private var loadJob: Job? = null

    /**
     * Cursor parsed from the response's next link and passed as `before` by loadMore; null stops
     * paging.
     */
    private var before: Int? = null

    private var after: Int? = null

    /**
     * liked and pendingLike mirror the toggler's flows and decide in toggleLike whether a message
     * is shown.
     */
    private var liked = false

    private var pendingLike = false

    /**
     * Set to true by every successful fetch and never set back in this class, so it marks that at
     * least one page has arrived.
     */
    private var isLoading = false

    private var pendingJob: Job? = null

    private var likedJob: Job? = null

    /**
     * Cancelling the old collectors before relaunching keeps repeated starts from stacking several
     * subscriptions to the same flow.
     */
    override fun onStart() {
        resetLikes()
        pendingJob?.cancel()
        pendingJob = toggler.pendingFlow()
            .onEach {
                pendingLike = it
            }.launchIn(viewModelScope)
        likedJob?.cancel()
        likedJob = toggler.likedFlow()
            .onEach {
                liked = it
            }.launchIn(viewModelScope)
    }

    fun refresh() {
        loadLikes()
    }

    private fun resetLikes() {
        mutableLikes.value = LoadState.Loading
        refresh()
    }

    /**
     * For example, a link containing "before=42" matches "before=42", loses the prefix and gives
     * 42. A null link is searched as empty text and gives null, as do digits too long for Int.
     */
    private fun extractCursor(link: String?, pattern: String, prefix: String): Int? {
        val regex = Regex(pattern)
        // The cursor is the number that follows the prefix in the paging link
        return regex.find(link ?: "")?.value?.removePrefix(prefix)?.toIntOrNull()
    }

    private fun parseCursors(next: String?, previous: String?) {
        before = extractCursor(next, "before=[0-9]+", "before=")
        after = extractCursor(previous, "after=[0-9]+", "after=")
    }

    fun loadMore() {
        if (canLoadMore()) {
            loadJob = viewModelScope.launch {
                // A missing user id or a failed fetch yields null here, so nothing is appended and
                // no error is shown.
                val newTracks = fetchLikes(null, before)?.valueOrNull()?.data
                val current = mutableLikes.value.valueOrNull()
                if (newTracks != null) {
                    // If the list is still Loading or in an error state, the fetched page is
                    // dropped rather than shown alone.
                    if (current == null) return@launch
                    mutableLikes.value = LoadState.Success(current + newTracks)
                }
            }
        }
    }

    private suspend fun fetchLikes(after: Int?, before: Int?): LoadState<LikedTracksResponse, out Throwable>? {
        // Without a user id nothing is fetched and the caller leaves the state unchanged.
        val userId = userIdProvider.userId() ?: return null
        return repository.getLikedTracks(userId, after = after, before = before)
            .toLoadState()
            .onSuccess { _, response ->
                // Remembers the paging cursors and reports the loaded page
                isLoading = true
                parseCursors(response.next, response.previous)
                analytics.trackEvent(
                    LikesPageEvent(
                        NavigationSource.Profile,
                        response.data.size,
                        userId,
                        screenParameter().userIdFor(userId),
                        screenParameter().relationText()
                    )
                )
            }
    }

    /**
     * Used for the first page, with no cursors, and its result replaces the whole list; it does
     * not set loadJob.
     */
    private fun loadLikes(after: Int? = null, before: Int? = null) {
        viewModelScope.launch {
            fetchLikes(after, before)
                ?.onSuccess { _, response ->
                    mutableLikes.value = LoadState.Success(response.data)
                }
                ?.onError { _, error ->
                    mutableLikes.value = LoadState.Error(error)
                }
        }
    }

    // Paging needs a loaded page, no page load in progress and a known cursor
    private fun canLoadMore(): Boolean =
        isLoading && loadJob?.isActive != true && before != null

    fun toggleLike(element: LikedTrack) {
        viewModelScope.launch {
            val list = listOf(element.id)
            // The track's current flag picks the call: a liked track is unliked, any other is
            // liked.
            val trackListResponseBundle = if (element.liked) {
                repository.unlikeTracks("Profile", list, null)
            } else {
                repository.likeTracks("Profile", list, null)
            }
            if (trackListResponseBundle is ApiResult.Success) {
                val sharedPreferences = mutableLikes.value.valueOrNull()
                if (sharedPreferences != null) {
                    mutableLikes.value = LoadState.Success(
                        sharedPreferences.map {
                            // Rows are matched by equality with the passed track, not by id, and
                            // only the matching row's flag is inverted.
                            if (it == element) {
                                it.copy(liked = !it.liked)
                            } else {
                                it
                            }
                        }
                    )
                }
                // The message and toggler update happen only when the toggler's state differs.
                // Liking while pendingLike is false shows the added message and sets it true.
                if (!element.liked && !pendingLike) {
                    notifier.show(MusicR.string.music_added_track_message, MessageType.INFO)
                    toggler.update(true)
                } else if (element.liked && !liked) {
                    notifier.show(MusicR.string.music_removed_track_message, MessageType.REMOVED)
                    toggler.update(false)
                }
            }
            // A failed toggle replaces the whole list with the error, not just the one row.
            if (trackListResponseBundle is ApiResult.Error) {
                mutableLikes.value = LoadState.Error(trackListResponseBundle.error)
                notifier.showError(ProfileR.string.music_profile_overview_failed_to_fetch_error_message)
            }
        }
    }

    fun cancelSubscriptions() {
        subscriptions.cancel()
    }

    /**
     * The current user's own id stands in when the screen shows the current user.
     */
    private fun ProfileParameter.userIdFor(currentUserId: String): String = when (this) {
        is ProfileParameter.CurrentUserParam -> currentUserId
        is ProfileParameter.OtherUserParam -> userId
    }

    /**
     * Gives "self" for the current user, else the relationship's meToUser text or "none".
     */
    private fun ProfileParameter.relationText(): String = when (this) {
        is ProfileParameter.CurrentUserParam -> "self"
        is ProfileParameter.OtherUserParam -> relationship?.meToUser ?: "none"
    }

    /**
     * True only on another user's profile that is not restricted and is not already "following";
     * false for the current user.
     */
    val canFollow: Boolean
        get() = (screenParameter() as? ProfileParameter.OtherUserParam)?.let {
            !it.isRestricted && it.relationship?.meToUser != "following"
        } ?: false

    companion object
}
