/*
 * Loads the member's cooldown video and exposes its state for display and playback. Loading starts
 * at construction and again on each refresh. A successful fetch stores the video type in a state
 * flow and the two URLs in plain fields. The type is combined with the observed user into
 * VideoState. loadContent reads one current state and hands it, with both URLs, to the controller.
 * The play methods start one URL and record which mode was chosen.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import com.raltabex.dto.VideoType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CooldownVideoViewModel
@InjectConstructor
constructor(
    userSession: UserSession,
    private val contentSource: ContentSource,
    private val videoController: VideoController,
    private val tracker: Tracker
) : BaseViewModel() {
    private val videoType = MutableStateFlow<VideoType?>(null)
    private val videoStateFlow =
        combine(userSession.observeUser(), videoType) { user, type ->
            VideoState(
                // A missing or unmapped video type shows the error state.
                videoStateType = when (type) {
                    VideoType.PERSONALIZED -> VideoStateType.PERSONALIZED
                    VideoType.GENERIC -> VideoStateType.GENERIC
                    else -> VideoStateType.ERROR
                },
                user = user
            )
        }

    // Both URLs stay empty until a fetch succeeds, so earlier load or play calls pass empty
    // strings.
    private var videoUrl = ""
    private var fullVideoUrl = ""

    init {
        // Starts the first fetch as soon as the view model is created.
        refresh()
    }

    val videoState: Flow<VideoState>
        get() = videoStateFlow

    fun loadContent() {
        viewModelScope.launch {
            // first() waits until the combine has emitted, which needs a user from the session,
            // then uses only that one state.
            videoController.load(
                videoStateFlow.first().videoStateType,
                fullVideoUrl,
                videoUrl
            )
        }
    }

    fun playFullVideo() {
        videoController.playVideo(fullVideoUrl)
        trackVideoMode(VideoSource.VideoMode.FULL_VIDEO)
    }

    fun playHighlights() {
        videoController.playVideo(videoUrl)
        trackVideoMode(VideoSource.VideoMode.HIGHLIGHTS)
    }

    private fun fetchVideo() {
        viewModelScope.launch {
            contentSource.fetch()
                .ifSuccess { memberVideo ->
                    videoType.value = memberVideo.videoType
                    fullVideoUrl = memberVideo.fullVideoUrl
                    videoUrl = memberVideo.highlightVideoUrl
                }
                .ifFailure {
                    // Only the type is cleared, so the URLs keep the values from an earlier
                    // successful fetch.
                    videoType.value = null
                }
        }
    }

    private fun trackVideoMode(videoMode: VideoSource.VideoMode) {
        tracker.trackEvent(VideoModeEvent(videoMode))
    }

    fun refresh() {
        fetchVideo()
    }
}
