/*
 * Shares a class, workout or tag described by parameter.shareInfo. Setting the parameter publishes
 * that info on shareInfo and, for classes, loads class details into detailsState. refresh() makes
 * a share image through imageLoader, or sends an external-share event when image generation
 * redirects or reports false. prepareShare() builds a link, emits it on shareUrls for the
 * sharesheet and records the share through shareTracker. The _loading and _busy flags cover these
 * two paths, and launcher.launch() runs after each path when parameter.launchAfterShare is set.
 */
package socialshare

import o.UserSession

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject as InjectConstructor

class SocialShareViewModel @InjectConstructor constructor(
    private val dispatchers: DispatcherProvider,
    private val eventSink: EventSink,
    private val classRepository: ClassRepository,
    private val urlBuilder: UrlBuilder,
    private val imageLoader: ImageLoader,
    private val shareLinkBuilder: ShareLinkBuilder,
    private val shareTracker: ShareTracker,
    private val userSession: UserSession,
    private val workoutRepository: WorkoutRepository,
    private val launcher: ShareLauncher,
    private val notifier: Notifier
) : BaseShareViewModel<SocialShareParameter>(), ShareActions {

    /**
     * Starts as Loading and only loadClassDetails writes it. When StateUnwrapper.unwrap gives
     * null, shareClassDetails tracks nothing and shareClassLink reloads.
     */
    private val detailsState = MutableStateFlow<UiState<ClassDetails, Throwable>>(UiState.Loading)

    /**
     * With a buffer of one and DROP_OLDEST, tryEmit never suspends and never reports failure. If a
     * second URL arrives before a slow collector takes the first, the first is dropped.
     */
    private val shareUrlEvents = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val shareUrls: SharedFlow<String> = shareUrlEvents.asSharedFlow()

    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _busy.asStateFlow()

    private val _shareInfo = MutableStateFlow<SocialShareInfo?>(null)
    /**
     * filterNotNull hides the initial null, so collectors receive nothing until onParameterSet
     * publishes the parameter's info.
     */
    val shareInfo: Flow<SocialShareInfo> = _shareInfo.asStateFlow().filterNotNull()

    override fun onParameterSet() {
        // Publish the parameter's share info and load class details for classes
        _shareInfo.value = parameter.shareInfo

        // Load initial state
        viewModelScope.launch(dispatchers.main()) {

            // Only classes preload details. Workouts and tags fetch what they need when shared.
            when (parameter.shareInfo) {
                is SocialShareInfo.Class -> loadClassDetails()
                else -> Unit // NoOp
            }
        }
    }

    fun refresh() {
        // Cleared by updateBusyState on both branches below, never by the launch itself.
        _loading.value = true
        viewModelScope.launch(dispatchers.main()) {

            val prepared = imageLoader.isReady()

            // When the loader is not ready, no image is generated this time. The loader is
            // prepared, and a class is recorded as a share to the Instagram page. Workouts and
            // tags record nothing.
            if (!prepared) {
                imageLoader.prepare()
                updateBusyState()

                shareInstagramPage()
                return@launch
            }

            val check = resolveShare()

            updateBusyState()

            // Redirect or Value(false) sends OpenExternalShare. Value(true) means an image was
            // produced, so the share is recorded as Instagram Stories.
            if (isExternal(check)) {
                withContext(dispatchers.io()) {
                    eventSink.send(AppEvent.OpenExternalShare)
                }
            } else {
                shareInstagramStories()
            }
        }
    }

    fun prepareShare() {

        // Every exit from the coroutine resets this flag, including the offline branch.
        _busy.value = true
        viewModelScope.launch(dispatchers.main()) {

            // Without a connection, skip sharing and fall back
            if (notifier.state().connectionState() == ConnectionStatus.NotConnected) {
                fetchUser()
                _busy.value = false
                return@launch
            }

            when (val state = parameter.shareInfo) {
                is SocialShareInfo.Class -> shareClassLink()
                is SocialShareInfo.Workout -> shareWorkoutLink(state.workoutId)
                is SocialShareInfo.Tag -> emitShareUrl(state.tagId)
            }

            // Runs after the link was emitted or the RefreshData fallback was sent, because the
            // share helpers suspend until done.
            if (parameter.launchAfterShare) {
                launcher.launch()
            }
            _busy.value = false
        }
    }

    fun retryIfIdle() {

        // Nothing happens while refresh is running. The launcher is called only when neither flag
        // is set.
        if (_loading.value) return

        if (!_busy.value) {
            launcher.launch()
        }
    }

    private fun updateBusyState() {
        // Clears only the loading flag. _busy belongs to prepareShare.
        _loading.value = false
        if (parameter.launchAfterShare) {
            launcher.launch()
        }
    }

    /**
     * For example, Value(true) gives false (share in-app), while Value(false) and any Redirect
     * give true.
     */
    private fun isExternal(check: ShareCheck<Boolean>): Boolean {
        return when (check) {
            is ShareCheck.Redirect -> true
            is ShareCheck.Value -> !check.value
        }
    }

    private fun shareInstagramStories() {
        when (val info = parameter.shareInfo) {
            is SocialShareInfo.Class -> shareClassDetails(ShareDestination.INSTAGRAM_STORIES)
            is SocialShareInfo.Workout -> shareWorkoutDetails(
                info.workoutId,
                ShareDestination.INSTAGRAM_STORIES
            )
            else -> Unit // NoOp
        }
    }

    private fun shareInstagramPage() {
        when (parameter.shareInfo) {
            is SocialShareInfo.Class -> shareClassDetails(ShareDestination.STORE_INSTAGRAM_PAGE)
            else -> Unit // NoOp
        }
    }

    /**
     * Untracked when details have not loaded or have no ride. "Class Details" is the title when
     * the parameter has none.
     */
    private fun shareClassDetails(destination: ShareDestination) {
        val details = StateUnwrapper.unwrap(detailsState.value)
        val ride = details?.ride ?: return

        shareTracker.track(
            ride,
            parameter.title ?: "Class Details",
            destination
        )
    }

    private fun shareWorkoutDetails(workoutId: String, destination: ShareDestination) {

        // Runs in its own coroutine, so callers return before the fetch ends. It waits for the
        // first user from userFlow. A failed fetch is only logged and nothing is tracked.
        viewModelScope.launch(dispatchers.main()) {
            val user = userSession.userFlow().first()

            kotlin.runCatching { workoutRepository.fetchWorkout(workoutId).await() }
                .onSuccess {
                    shareTracker.share(
                        user = user,
                        workout = it,
                        title = parameter.title ?: "Workout Details",
                        destination = destination
                    )
                }
                .onFailure {
                    Timber.e(it)
                }
        }
    }

    private suspend fun loadClassDetails() {

        // Non-class info leaves detailsState untouched.
        val info = parameter.shareInfo as? SocialShareInfo.Class ?: return

        // Set to Loading first so a reload clears any earlier Success or Error. An error from
        // await is kept as UiState.Error instead of being thrown.
        detailsState.value = UiState.Loading
        detailsState.value = try {
            val response = classRepository.fetchClassDetails(classId = info.classId).await()
            UiState.Success(response)
        } catch (e: Throwable) {
            UiState.Error(e)
        }
    }

    private suspend fun shareClassLink() {

        // Class details are needed for the ride's share link
        if (StateUnwrapper.unwrap(detailsState.value) == null) {
            loadClassDetails()
        }

        val url = StateUnwrapper.unwrap(detailsState.value)?.let { shareLinkBuilder.buildForRide(it.ride) }

        if (url != null) {
            // Emitted before tracking, so the sharesheet link goes out even if tracking does
            // nothing.
            shareUrlEvents.tryEmit(url)
            shareClassDetails(ShareDestination.ANDROID_SHARESHEET)
        } else {
            fetchUser()
        }
    }

    private suspend fun fetchUser() {

        withContext(dispatchers.io()) {
            eventSink.send(AppEvent.RefreshData)
        }
    }

    private suspend fun resolveShare(): ShareCheck<Boolean> {

        // The Workout branch first resolves the workout id, while Class and Tag go straight to
        // image generation with fixed background colours.
        return when (val state = parameter.shareInfo) {

            is SocialShareInfo.Class -> {
                generateForClass(id = state.classId)
            }

            is SocialShareInfo.Workout -> {
                resolveLink(id = state.workoutId)
            }

            is SocialShareInfo.Tag -> {
                generateForTag(id = state.tagId)
            }
        }
    }

    private suspend fun generateForClass(id: String): ShareCheck<Boolean> {

        val classUrl = Uri.parse(urlBuilder.classUrl(id))

        return imageLoader
            .generate(classUrl, topBackgroundColor = "#606E84", bottomBackgroundColor = "#3B3E45")
    }

    private suspend fun generateForTag(id: String): ShareCheck<Boolean> {

        val tag = Uri.parse(urlBuilder.tagUrl(id))
        return imageLoader.generate(tag, topBackgroundColor = "#3F3F3F", bottomBackgroundColor = "#000000")
    }

    /**
     * A Redirect from urlBuilder passes through with its url. A Value holds a string parsed as the
     * video Uri, which is combined with the workout background Uri.
     */
    private suspend fun resolveLink(id: String): ShareCheck<Boolean> = when (
        val state = urlBuilder.resolve(id)
    ) {
        is ShareCheck.Redirect -> ShareCheck.Redirect(state.url)
        is ShareCheck.Value -> {
            val background = Uri.parse(urlBuilder.workoutUrl(id))
            val video = Uri.parse(state.value)
            imageLoader.generate(background, video)
        }
    }

    private suspend fun shareWorkoutLink(id: String) {

        // A null link sends RefreshData instead of emitting anything or tracking the share.
        val url = shareLinkBuilder.buildAsync(id)

        if (url != null) {
            shareUrlEvents.tryEmit(url)
            shareWorkoutDetails(id, ShareDestination.ANDROID_SHARESHEET)
        } else {
            fetchUser()
        }
    }

    private fun emitShareUrl(tagId: String) {
        // Tags always emit a link and record no tracking.
        val url = shareLinkBuilder.build(tagId)
        shareUrlEvents.tryEmit(url)
    }

    companion object
}
