/*
 * Keeps the onboarding video's paused state in step with the player and sets its bottom padding.
 * On view creation it maps the pause StateFlow to Booleans and passes each value to the video, and
 * this collection is tied to the owner's component scope. It then applies the padding, which
 * applyVideoPadding can reapply later.
 */
package o

import android.view.View
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class VideoPauseController @Inject constructor(
    private val dimensions: DimensionResolver,
    pauseSourceProvider: ThrottlingProducer<PauseStateSource>
) : ViewComponent() {

    /**
     * Fetched once at construction, so every view creation observes the same source.
     */
    private val pauseSource = pauseSourceProvider.get()

    private val onboardingVideo: OnboardingVideo by views().bind(
        MembershipsR.id.onboarding_fragment_video,
        OnboardingVideo::class
    )

    /**
     * A getter, so the dimension is resolved again on each padding call.
     */
    private val videoBottomPadding: Int
        get() = dimensions.getDimension(MembershipsR.dimen.memberships_onboarding_video_bottom_padding).toInt()

    override fun onViewCreated(host: ComponentHost, owner: ComponentOwner) {
        super.onViewCreated(host, owner)

        // Because a StateFlow emits its current value first, the video takes the player's current
        // pause state right away.
        PausedFlow(pauseSource.state).onEach { isPaused ->
            onboardingVideo.setPaused(isPaused)
        }.launchIn(owner.componentScope())

        ViewPadding.setBottom(onboardingVideo as View, videoBottomPadding)
    }

    fun applyVideoPadding() {
        ViewPadding.setBottom(onboardingVideo as View, videoBottomPadding)
    }
}
