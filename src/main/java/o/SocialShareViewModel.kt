/*
 * Drives a share screen for one item (a class, workout or tag) that the screen parameter names.
 * onInitialize publishes the share info and, for classes, loads class details into a load-state
 * flow. startShare and beginShare are the two entry points; each launches a coroutine that
 * branches on the share-info type. startShare builds a link and pushes it through the shareLinks
 * event flow, while beginShare resolves a destination URL, hands it to the share launcher and
 * picks a follow-up from the result. Two boolean state flows mark running work, and dismissIfIdle
 * dismisses only while both are false.
 */
package o

import o.LoadedValue as LoadState
import android.net.Uri
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

public class SocialShareViewModel @Inject constructor(
        private val dispatchers: DispatcherProvider,
        private val toaster: Toaster,
        private val detailsRepository: AbstractMap,
        private val urlResolver: ShareUrlProvider,
        private val shareLauncher: ShareLauncher,
        private val linkBuilder: ShareLinkBuilder,
        private val rideShareNavigator: ClosedScopeException,
        private val errorHandler: UnityException,
        private val navigator: Http1xStream,
        private val dismissHandler: HeifExifUtil,
        private val connectivity: ConnectivityMonitor
) : ParameterViewModel<SocialShareParameter>(), FeedItemWorkoutClassView {

    /**
     * Starts as Loading, so the details read as absent until loadClassDetails stores a Success or
     * an Error.
     */
    private val classDetailsState = MutableStateFlow<LoadState<ClassDetails, Throwable>>(
            LoadState.Loading
    )
    /**
     * With no replay, a link emitted while nothing collects is lost rather than delivered later.
     * The single extra slot with DROP_OLDEST means tryEmit never suspends or fails; a newer link
     * replaces an uncollected older one.
     */
    private val shareLinkEvents = MutableSharedFlow<String>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    public val shareLinks: SharedFlow<String> = shareLinkEvents.asSharedFlow()
    private val shareInProgress = MutableStateFlow(false)
    public val shareInProgressFlow: StateFlow<Boolean> = shareInProgress.asStateFlow()
    private val isResolvingLink = MutableStateFlow(false)
    public val isResolvingLinkFlow: StateFlow<Boolean> = isResolvingLink.asStateFlow()

    /**
     * Null until onInitialize runs; shareInfoFlow filters that null out, so collectors see only a
     * real share info.
     */
    private val shareInfo = MutableStateFlow<SocialShareInfo?>(null)
    public val shareInfoFlow: Flow<SocialShareInfo> =
            shareInfo.asStateFlow().filterNotNull()

    /**
     * The share info is published synchronously before the coroutine starts. Only the Class case
     * triggers a load; workouts and tags need no details here.
     */
    override fun onInitialize() {
        shareInfo.value = parameter().shareInfo()
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.launchContext()) {
            when (parameter().shareInfo()) {
                is SocialShareInfo.Class -> loadClassDetails()
            }
        }
    }

    /**
     * Resets to Loading before each fetch, so a retry hides a previous Error while it runs. Any
     * thrown failure becomes an Error state instead of escaping the coroutine.
     */
    private suspend fun loadClassDetails() {
        val info = parameter().shareInfo()
        if (info !is SocialShareInfo.Class) return
        classDetailsState.value = LoadState.Loading
        classDetailsState.value = try {
            detailsRepository.accessgetALLcp(info.classId())
                    .await()
                    .let { LoadState.Success(it) }
        } catch (error: Throwable) {
            LoadState.Error(error)
        }
    }

    /**
     * The second read after the possible reload decides the outcome. If the load ended in an
     * Error, details stay null, no link is built and the failure toast shows.
     */
    private suspend fun emitShareLink() {
        // The class details may not have been loaded yet when sharing starts.
        if (BeanDeserializerBuilder.accessgetALLcp(classDetailsState.value) == null) {
            loadClassDetails()
        }
        val details = BeanDeserializerBuilder.accessgetALLcp(classDetailsState.value)
        val link = details
                ?.let { linkBuilder.classLink(it.getRide()) }
        if (link != null) {
            shareLinkEvents.tryEmit(link)
            shareWith(JsonReadFeature.ANDROID_SHARESHEET)
        } else {
            showShareFailed()
        }
    }

    /**
     * The share launch runs in its own coroutine, so this returns right after emitting and does
     * not wait for the share to finish.
     */
    private suspend fun emitLink(link: String) {
        val shareLink = linkBuilder.workoutLink(link)
        if (shareLink != null) {
            shareLinkEvents.tryEmit(shareLink)
            launchShare(link, JsonReadFeature.ANDROID_SHARESHEET)
        } else {
            showShareFailed()
        }
    }

    /**
     * The toast is shown on the main context, since callers run on the launch context.
     */
    private suspend fun showShareFailed() {
        withContext(dispatchers.mainContext()) {
            toaster.showToast(R.string.socialshare_share_link_error)
        }
    }

    /**
     * Unlike the class and workout paths, this emits without a null check and never shows the
     * failure toast.
     */
    private fun emitText(text: String) {
        shareLinkEvents.tryEmit(linkBuilder.tagLink(text))
    }

    private fun launchShare(link: String, feature: JsonReadFeature) {
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.launchContext()) {
            performShare(link, feature)
        }
    }

    /**
     * Does nothing unless class details have loaded and give a ride. "Class Details" is used as
     * the source screen when the parameter gives none.
     */
    private fun shareWith(feature: JsonReadFeature) {
        BeanDeserializerBuilder.accessgetALLcp(classDetailsState.value)
                ?.getRide()
                ?.let { ride ->
                    rideShareNavigator.findIgnoreUnknownProperties(
                            ride,
                            parameter().sourceScreen() ?: "Class Details",
                            feature
                    )
                }
    }

    /**
     * Class and tag shares differ only in the URL builder and the two progress colors passed to
     * the launcher.
     */
    private suspend fun showShareLinkDialog(link: String): ShareResult<Boolean> =
            urlResolver
                    .classShareUrl(link)
                    .let { Uri.parse(it) }
                    .let {
                        shareLauncher.share(
                                destinationUri = it,
                                progressBackgroundColor = "#606E84",
                                progressTextColor = "#3B3E45"
                        )
                    }

    private suspend fun showShareLinkPreview(link: String) =
            urlResolver
                    .tagShareUrl(link)
                    .let { Uri.parse(it) }
                    .let {
                        shareLauncher.share(
                                destinationUri = it,
                                progressBackgroundColor = "#3F3F3F",
                                progressTextColor = "#000000"
                        )
                    }

    /**
     * The media URL is fetched first. On failure its error is passed on and nothing is shared; on
     * success the workout URL is shared with the media URL as its preview.
     */
    private suspend fun resolveShareLink(link: String): ShareResult<Boolean> =
            urlResolver
                    .fetchWorkoutMediaUrl(link)
                    .let { result ->
                        when (result) {
                            is ShareResult.Failure -> ShareResult.Failure(result.error())
                            is ShareResult.Success -> urlResolver
                                    .workoutShareUrl(link)
                                    .let { Uri.parse(it) }
                                    .let {
                                        shareLauncher.share(
                                                destinationUri = it,
                                                previewUri = Uri.parse(result.value())
                                        )
                                    }
                        }
                    }

    /**
     * Picks the URL builder by share type; every SocialShareInfo case listed here returns a
     * result, so no fallback branch exists.
     */
    private suspend fun resolveShareInfo(): ShareResult<Boolean> =
            when (val info = parameter().shareInfo()) {
                is SocialShareInfo.Class -> showShareLinkDialog(info.classId())
                is SocialShareInfo.Workout -> resolveShareLink(info.workoutId())
                is SocialShareInfo.Tag -> showShareLinkPreview(info.tagName())
            }

    /**
     * Only Success(true) yields false. Success(false) and any Failure both yield true.
     */
    private fun isNotBlocked(result: ShareResult<Boolean>): Boolean = when (result) {
        is ShareResult.Success -> result.value().not()
        else -> true
    }

    /**
     * Tags fall through with no action.
     */
    private fun handleShareInfo() {
        when (val info = parameter().shareInfo()) {
            is SocialShareInfo.Class -> shareWith(JsonReadFeature.INSTAGRAM_STORIES)
            is SocialShareInfo.Workout -> launchShare(
                    link = info.workoutId(),
                    feature = JsonReadFeature.INSTAGRAM_STORIES
            )
        }
    }

    private fun handleStoreInstagram() {
        when (parameter().shareInfo()) {
            is SocialShareInfo.Class -> shareWith(JsonReadFeature.STORE_INSTAGRAM_PAGE)
        }
    }

    /**
     * isResolvingLink is cleared on both the offline early return and the normal end, but only the
     * normal end can dismiss the screen.
     */
    public fun startShare() {
        isResolvingLink.value = true
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.launchContext()) {
            if (connectivity.currentState().setIconSize() == DeserializerFactory.NotConnected) {
                showShareFailed()
                isResolvingLink.value = false
                return@launch
            }

            when (val info = parameter().shareInfo()) {
                is SocialShareInfo.Class -> emitShareLink()
                is SocialShareInfo.Workout -> emitLink(info.workoutId())
                is SocialShareInfo.Tag -> emitText(info.tagName())
            }

            if (parameter().dismissAfterShare()) {
                dismissHandler.findIgnoreUnknownProperties()
            }
            isResolvingLink.value = false
        }
    }

    /**
     * shareInProgress stays true until finishShare runs after the whole share and its follow-up
     * complete.
     */
    public fun beginShare() {
        shareInProgress.value = true
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.launchContext()) {
            completeShare()
        }
    }

    /**
     * Example: Success(true) from resolveShareInfo makes isNotBlocked false, so handleShareInfo
     * runs; Success(false) or any Failure leads to handleStoreInstagram. finishShare runs in every
     * case that returns normally.
     */
    private suspend fun completeShare() {
        if (isNotBlocked(resolveShareInfo())) {
            handleStoreInstagram()
        } else {
            handleShareInfo()
        }
        finishShare()
    }

    /**
     * Both checks guard against dismissing while a startShare or beginShare coroutine is still
     * running.
     */
    public fun dismissIfIdle() {
        if (shareInProgress.value.not()) {
            if (isResolvingLink.value.not()) {
                dismissHandler.findIgnoreUnknownProperties()
            }
        }
    }

    private fun finishShare() {
        shareInProgress.value = false
        if (parameter().dismissAfterShare()) {
            dismissHandler.findIgnoreUnknownProperties()
        }
    }

    /**
     * The feature is forwarded to shareWith only when the workout share result passes
     * isNotBlocked; otherwise nothing further happens.
     */
    private suspend fun performShare(link: String, feature: JsonReadFeature) {
        resolveShareLink(link)
                .takeIf { isNotBlocked(it) }
                ?.let {
                    shareWith(feature)
                }
    }

    companion object
}
