/*
 * Ties the onboarding video and its optional overlay to view-model state after the view is bound.
 * Active-state values, turned into booleans, set the video's paused flag, and overlay values show
 * or hide the overlay. Both flows are collected in the host's coroutine scope.
 */
package o

import android.view.View
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class RepeatedPostprocessor @Inject constructor(
    private val resources: ResourceProvider,
    viewModelProvider: checkOffset<OnboardingViewModel>,
) : BaseHolder() {
    private val viewModel = viewModelProvider.get()
    private val onboardingVideo by getRootHolder().viewProperty(R.id.onboarding_fragment_video, OnboardingVideo::class)
    private val onboardingVideoOverlay by getRootHolder().viewOrNullProperty(R.id.onboarding_fragment_overlay, View::class)

    override fun onViewBound(context: BindingContext, host: ScopedHost) {
        super.onViewBound(context, host)

        ActiveStateFlow(viewModel.activeState)
            .onEach { onboardingVideo.setPaused(it) }
            .launchIn(host.coroutineScope)

        viewModel.overlayShown
            .onEach { setOverlayShown(it) }
            .launchIn(host.coroutineScope)

        onboardingVideo.setPaddingBottom(bottomPadding())
    }

    private fun bottomPadding() = resources.getDimension(R.dimen.memberships_onboarding_video_bottom_padding).toInt()

    private fun setOverlayShown(shown: Boolean) {
        // When the overlay view is absent this call does nothing.
        onboardingVideoOverlay?.setShown(shown)
    }

    /**
     * Reapplies the padding set in onViewBound, reading the dimension resource again on each call.
     */
    fun updatePadding() {
        onboardingVideo.setPaddingBottom(bottomPadding())
    }
}
