/*
 * Loads one notification post by the parameter's post id and exposes it as postDetail, which
 * combines the load state with the repository's high-five users and the distance unit from
 * settings. initialize must run first: it starts collecting settings, copies each successfully
 * loaded post's high-five users into the repository and syncs high-five state, and then starts the
 * first load. detailState holds the load result, and refresh resets it to Loading before loading
 * again. Clicks and events are passed on to the navigator, the high-five actions or the follow
 * actions.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import com.raltabex.common.international.Units
import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsPostDetailViewModel @InjectConstructor constructor(
    private val feedPostActions: FeedPostNavigator,
    private val settingsSource: SettingsRepository,
    private val dispatchers: DispatcherProvider,
    private val currentUser: CurrentFeedUserProvider,
    private val highFiveActions: HighFiveActions,
    private val highFiveRepository: HighFiveUsersRepository,
    private val highFiveSender: FollowActions,
    private val postDetailLoader: NotificationDetailLoader
) : ParameterizedViewModel<NotificationsPostDetailViewModelParameter>(),
    Initializable {

    /**
     * Starts as Loading, and loadPost replaces it with Success or Failure. Each Success also
     * drives the collector set up in initialize.
     */
    private val detailState = MutableStateFlow(
        LoadState.Loading as LoadState<UserActivityFeedNotificationDetail, Throwable>
    )

    private val notifyState = MutableStateFlow(
        LoadState.Loading as LoadState<UserActivityFeedNotificationDetail, Throwable>
    )

    /**
     * When this flow holds anything other than Success, postDetail falls back to the users carried
     * inside the loaded post.
     */
    private val highFives = highFiveRepository.highFiveUsers()
    /**
     * Stays Imperial until the first non-null settings value arrives through onSettingsChange.
     */
    private val distanceUnits = MutableStateFlow<Units>(Units.Imperial)

    // High-five users from the repository take precedence over the ones in the loaded post
    val postDetail: Flow<LoadState<PostDetailState, Throwable>> = combine(
        detailState,
        highFives,
        distanceUnits
    ) { detail, highFivesResult, distanceUnit ->
        when (detail) {
            is LoadState.Failure -> LoadState.Failure(detail.error)
            // combine emits nothing until each of the three flows has emitted once, so postDetail
            // stays silent until the repository flow has produced a value.
            LoadState.Loading -> LoadState.Loading
            is LoadState.Success -> {
                val userIds = when (highFivesResult) {
                    is LoadState.Success -> highFivesResult.data
                    else -> detail.data.highFiveUsers
                }
                LoadState.Success(
                    PostDetailState(
                        highFiveUsers = userIds,
                        userActivityFeedEvent = detail.data.activityFeedEvent,
                        userPreference = distanceUnit
                    )
                )
            }
        }
    }

    override fun initialize() {
        settingsSource.settings()
            .filterNotNull()
            .onEach { onSettingsChange(it) }
            .flowOn(dispatchers.background())
            .launchIn(ViewModelScopes.scope(this))

        // Runs on every Success, including those after a refresh, and each time overwrites the
        // repository list with the post's own list.
        detailState
            .filterIsInstance<LoadState.Success<UserActivityFeedNotificationDetail>>()
            .onEach {
                highFiveRepository.setHighFiveUsers(
                    LoadState.Success(it.data.highFiveUsers)
                )
                // Reads detailState.value again rather than the emitted item, so it does nothing
                // if the state has changed since then.
                updateHighFiveState()
            }
            .flowOn(dispatchers.background())
            .launchIn(ViewModelScopes.scope(this))

        loadPost()
    }

    fun onBackPressed() {
        feedPostActions.navigateBack()
    }

    fun refresh() {
        // Resetting first makes postDetail show Loading while the reload is running.
        detailState.value = LoadState.Loading
        loadPost()
    }

    fun onWorkoutClicked() {
        // Returns silently while the post is loading or has failed. No navigation happens when the
        // event has no workout id.
        val userDetail = detailState.value.dataOrNull() ?: return
        val workoutId = userDetail.activityFeedEvent.payload.workout
            ?.commonWorkoutData
            ?.raltabexWorkoutID

        // When there is no current feed user, the null id never equals the post author's id, so
        // isSelfPost is false.
        val isSelfPost = currentUser.currentFeedUser()?.id == userDetail.activityFeedEvent.user.id
        workoutId?.let { feedPostActions.openWorkout(it, isSelfPost) }
    }

    fun onUserClicked() {
        val userDetail = detailState.value.dataOrNull() ?: return
        val userId = userDetail.activityFeedEvent?.user?.id ?: return
        feedPostActions.openProfile(userId, "Feed Post Details", true)
    }

    fun onEvent(event: PostDetailEvent) {
        when (event) {
            is PostDetailEvent.WorkoutSelected -> openUser(
                userId = event.workoutId,
                isPrivate = event.isOwnWorkout
            )

            is PostDetailEvent.ProfileSelected -> {
                // onProfileOpening is called before navigating. The two close callbacks run in
                // this order only when the profile screen reports back through onDone.
                highFiveActions.onProfileOpening()
                openProfileFromFeed(
                    userId = event.userId,
                    onDone = {
                        highFiveActions.onProfileClosed()
                        highFiveActions.afterProfileClosed()
                    }
                )
            }

            PostDetailEvent.Dismiss -> dismiss()
        }
    }

    fun onUserAvatarClicked(user: HighFiveUser) = feedPostActions.openProfile(
        user.id,
        "Feed Post Details",
        user.isProfilePrivate ?: false
    )

    fun onHighFiveClicked(
        user: HighFiveUser
    ) {
        ViewModelScopes.scope(this).launch {
            // NONE and UNKNOWN send a follow, FOLLOWING and FOLLOW_PENDING send an unfollow, and
            // any other status does nothing.
            when (user.followStatus) {

                HighFiveFollowStatus.NONE,
                HighFiveFollowStatus.UNKNOWN -> {
                    highFiveSender.follow(user, "Feed Post Details")
                }

                HighFiveFollowStatus.FOLLOWING,
                HighFiveFollowStatus.FOLLOW_PENDING -> {
                    highFiveSender.unfollow(user, "Feed Post Details")
                }

                else -> Unit
            }
        }
    }

    private fun openUser(
        userId: String,
        isPrivate: Boolean
    ) = feedPostActions.openWorkout(
        userId,
        isPrivate
    )

    private fun openProfileFromFeed(
        userId: String,
        onDone: () -> Unit
    ) = feedPostActions.openProfileForResult(
        userId = userId,
        source = NavigationSource.UserActivityFeed,
        onDone = onDone
    )

    private fun loadPost() {
        val postId = parameter.postId
        ViewModelScopes.scope(this).launch {
            // Any Throwable from the loader becomes a Failure, and postDetail then passes on its
            // error.
            detailState.value = try {
                LoadState.Success(
                    postDetailLoader.load(postId)
                )
            } catch (e: Throwable) {
                LoadState.Failure(e)
            }
        }
    }

    private fun updateHighFiveState() {
        // Does nothing unless a post has loaded. If the post has no activity feed event, no sync
        // happens.
        val detail = detailState.value.dataOrNull() ?: return
        detail.activityFeedEvent?.let {
            highFiveActions.syncHighFives(it, parameter.notification)
        }
    }

    private fun onSettingsChange(settings: Settings) {
        // Runs for each non-null settings emission. It converts the settings' distance unit into
        // the generic Units used by PostDetailState.
        distanceUnits.value = settings.distanceUnit.toGenericUnits()
    }

    private fun dismiss() = Unit
}
