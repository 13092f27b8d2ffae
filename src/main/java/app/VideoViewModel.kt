package app

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.raltabex.dto.VideoType

/**
 * ViewModel for the cooldown video.
 *
 */
class VideoViewModel @InjectConstructor constructor(
    /** Source of the user flow the captions are built from. */
    userRepository: UserRepository,
    /** provides the video type, full video URL, and highlight video URL**/
    private val userProvider: CooldownVideoDataProvider,
    private val useCase: VideoUseCase,
    /** Tracker for analytics.*/
    private val tracker: AnalyticsTracker,
) : BaseViewModel() {


    // Flow that emits VideoType. default to null
    private val videoTypeFlow: MutableStateFlow<VideoType?> = MutableStateFlow(null)

    // text to be displayed as caption and it depends on the video type.
    val captions: Flow<VideoCaption> = combine(
        userRepository.observeUser(),
        videoTypeFlow,
    ) { user, videoType ->

        val maxLength = when(videoType){
            // A null type, both before the fetch completes and after it fails, maps to
            // CaptionType.ERROR.
            VideoType.PERSONALIZED -> CaptionType.PERSONALIZED
            VideoType.GENERIC -> CaptionType.GENERIC
            else -> CaptionType.ERROR
        }

        VideoCaption(
            maxLength,
            user
        )
    }

    /**
     * Both URLs stay empty until a fetch succeeds. A failed fetch leaves them as they were.
     */
    private var fullVideoUrl: String = ""
    private var highlightVideoUrl: String = ""

    /**
     * This init must stay below the property declarations. If the launched coroutine wrote the
     * URLs first, the initializers would then reset them to "".
     */
    init {
        start()
    }

    /**
     * Starts the data collection for the video.
     */
    fun start(){
        collectVideoData()
    }

    /**
     * Passes the type of the current caption and both video URLs to the use case.
     */
    fun updateCaption(){
        ViewModelScopes.viewModelScope(this).launch {
            // combine emits only once observeUser() has emitted, so this suspends until a user
            // exists. videoTypeFlow always has a value.
            val caption = captions.first()

            val length = caption.type
            // The URLs are read when this line runs, so they may still be empty here.
            useCase(length, fullVideoUrl, highlightVideoUrl)
        }
    }

    /**
     * Plays full video player.
     */
    fun playFullVideo() {
        // Before a successful fetch this passes an empty URL.
        useCase.playVideo(fullVideoUrl)
        track(VideoAnalytics.VideoOption.FULL_VIDEO)
    }

    /**
     * Plays highlight video player.
     */
    fun playHighlights() {
        useCase.playVideo(highlightVideoUrl)
        track(VideoAnalytics.VideoOption.HIGHLIGHTS)
    }

    /**
     * Collects data from the users provider and updates the relevant flows and properties.
     */
    private fun collectVideoData() {
        ViewModelScopes.viewModelScope(this).launch {

            val result = userProvider.fetchCooldownVideoData()
            DataResults.onFailure(
                DataResults.onSuccess(result) { previousUser, newUser ->
                    videoTypeFlow.value = newUser.videoType
                    fullVideoUrl = newUser.fullVideoUrl
                    highlightVideoUrl = newUser.highlightVideoUrl
                },
            ) { error, user ->
                videoTypeFlow.value = null
            }
        }
    }

    /**
     * Tracks events and sends them to the tracker
     */
    private fun track(key: VideoAnalytics.VideoOption) {
        tracker.trackEvent(VideoOptionSelectedEvent(key))
    }
}
