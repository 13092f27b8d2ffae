/*
 * Shows one activity-feed notification's post. It loads the detail for the parameter's
 * notification id and combines it with high-five users and distance units into feedDetailState.
 * initialize starts two collectors in the view model scope and then triggers the first load; it
 * relies on the parameter being available, since loading reads requireParameter. One collector
 * turns settings into units. The other copies each successful detail's high-five list into
 * highFiveRepository and tracks a view. Click handlers read the last loaded detail and route to
 * the navigator, the follow service or feedReactions.
 */
package o

import app.ViewModelScopes
import common.BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsPostDetailViewModel @Injected constructor(private val feedNavigator: FeedNavigator, private val feedItemStore: FeedItemStore, private val currentUserProvider: CurrentUserProvider, private val feedItemRepository: FeedItemRepository, private val feedReactions: FeedReactions, private val highFiveRepository: HighFiveRepository, private val highFiveService: HighFiveService, private val feedItemLoader: FeedItemLoader) : BaseViewModel<NotificationsPostDetailViewModelParameter>(), FeedItemWorkoutClassView {
    /**
     * Starts as Loading and is set only by loadNotification or refresh. It is the single source
     * for feedDetailState and for every click handler that needs the loaded post.
     */
    private val notificationDetail = MutableStateFlow<Resource<UserActivityFeedNotificationDetail, Throwable>>(Resource.Loading)
    private val secondaryNotificationDetail = MutableStateFlow<Resource<UserActivityFeedNotificationDetail, Throwable>>(Resource.Loading)
    /**
     * Filled by the initialize collector with the list from each successful detail, so
     * feedDetailState shows whatever the repository holds after that.
     */
    private val highFiveUsers: StateFlow<Resource<List<HighFiveUser>, Throwable>> = highFiveRepository.highFiveUsers()
    /**
     * Stays Imperial until the first non-null settings arrive.
     */
    private val distanceUnits: MutableStateFlow<Units> = MutableStateFlow(Units.Imperial)
    /**
     * Emits again whenever any of the three sources changes. For example, a switch to metric
     * re-emits the same post with new units and does not reload it.
     */
    val feedDetailState: Flow<Resource<FeedDetailState, Throwable>> = combine(notificationDetail, highFiveUsers, distanceUnits) { detail, highFives, units ->
        when (detail) {
            is Resource.Error -> Resource.Error(detail.error)
            // Idle also maps to Loading, so the screen only ever sees Loading, Error or Success.
            Resource.Idle, Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                // Prefer the loaded high-five list; fall back to the one shipped with the notification.
                val highFiveList = if (highFives is Resource.Success) highFives.data
                        else detail.data.highFiveUsers
                Resource.Success(FeedDetailState(highFiveList, detail.data.activityFeedEvent, units))
            }
        }
    }

    override fun initialize() {
        // filterNotNull skips null settings, so the units keep their last value.
        feedItemStore.settingsFlow()
            .filterNotNull()
            .onEach(::onSettingsChange)
            .flowOn(currentUserProvider.dispatcher())
            .launchIn(ViewModelScopes.scopeOf(this))

        notificationDetail
            .filterIsInstance<Resource.Success<UserActivityFeedNotificationDetail>>()
            .onEach { success ->
                highFiveRepository.updateHighFiveUsers(Resource.Success(success.data.highFiveUsers))
                // trackFeedItemViewed reads notificationDetail.value instead of the emitted item,
                // so each successful load, including one after refresh, tracks a view.
                trackFeedItemViewed()
            }
            .flowOn(currentUserProvider.dispatcher())
            .launchIn(ViewModelScopes.scopeOf(this))

        loadNotification()
    }

    fun onCloseClicked() {
        feedNavigator.navigateBack()
    }

    private fun loadNotification() {
        val notificationId = requireParameter().notificationId

        ViewModelScopes.scopeOf(this).launch {
            // Any throwable from the loader becomes an Error, which feedDetailState passes
            // straight on.
            notificationDetail.value = try {
                val response = feedItemLoader.loadNotification(notificationId)
                Resource.Success(response)
            } catch (error: Throwable) {
                Resource.Error(error)
            }
        }
    }

    fun refresh() {
        // Set before reloading so the screen shows loading and the old post is dropped while the
        // request runs.
        notificationDetail.value = Resource.Loading
        loadNotification()
    }

    fun onHighFiveUserClicked(highFiveUser: HighFiveUser) {
        // A missing privacy flag is treated as a public profile.
        feedNavigator.openProfile(highFiveUser.id, "Feed Post Details", highFiveUser.isProfilePrivate ?: false)
    }

    fun onFollowClicked(highFiveUser: HighFiveUser) {
        ViewModelScopes.scopeOf(this).launch {
            // NONE and UNKNOWN trigger follow, while FOLLOWING and FOLLOW_PENDING trigger
            // unfollow. Any other status does nothing.
            when (highFiveUser.followStatus) {
                HighFiveFollowStatus.NONE,
                HighFiveFollowStatus.UNKNOWN,
                -> highFiveService.follow(highFiveUser, "Feed Post Details")
                HighFiveFollowStatus.FOLLOWING,
                HighFiveFollowStatus.FOLLOW_PENDING,
                -> highFiveService.unfollow(highFiveUser, "Feed Post Details")
                else -> Unit
            }
        }
    }

    private fun openWorkout(workoutId: String, isOwnPost: Boolean) {
        feedNavigator.openWorkout(workoutId, isOwnPost)
    }

    private fun openFeedItem(feedItemId: String, onReturn: () -> Unit) {
        feedNavigator.openFeedItem(feedItemId, NavigationSource.UserActivityFeed, onReturn)
    }

    private fun trackFeedItemViewed() {
        // Does nothing unless the detail is currently a Success.
        val detail = ResourceUtils.dataOrNull(notificationDetail.value) ?: return
        val activityFeedEvent = detail.activityFeedEvent ?: return
        feedReactions.trackFeedItemViewed(activityFeedEvent, requireParameter().source)
    }

    private fun onSettingsChange(settings: Settings) {
        distanceUnits.value = settings.distanceUnit.toGenericUnits()
    }

    fun onFeedItemEvent(event: FeedItemEvent) {
        when (event) {
            is FeedItemEvent.FeedItemClicked -> {
                // Tells reactions the screen is being left before navigating. The return callback
                // then restores them and refreshes.
                feedReactions.onNavigateAway()
                openFeedItem(event.feedItemId) {
                    feedReactions.onNavigateBack()
                    feedReactions.refresh()
                }
            }
            is FeedItemEvent.WorkoutClicked -> openWorkout(event.workoutId, event.isOwnPost)
            // NoAction is handled on purpose and does nothing.
            FeedItemEvent.NoAction -> onIgnoredEvent()
        }
    }

    fun onWorkoutClicked() {
        val detail = ResourceUtils.dataOrNull(notificationDetail.value) ?: return
        // This is null when the post has no workout or no id, and then nothing opens.
        val workoutId = detail.activityFeedEvent.payload.workout?.commonWorkoutData?.raltabexWorkoutID
        // The post counts as the user's own when the current user's id equals the author's id.
        val isOwnPost = feedItemRepository.currentUser()?.id == detail.activityFeedEvent.user.id
        if (workoutId != null) {
            feedNavigator.openWorkout(workoutId, isOwnPost)
        }
    }

    fun onAuthorClicked() {
        val userId = ResourceUtils.dataOrNull(notificationDetail.value)?.activityFeedEvent?.user?.id ?: return
        // Unlike onHighFiveUserClicked, this always passes true as the privacy flag.
        feedNavigator.openProfile(userId, "Feed Post Details", true)
    }

    private fun onIgnoredEvent() {
        // Nothing to do for this event.
    }
}
