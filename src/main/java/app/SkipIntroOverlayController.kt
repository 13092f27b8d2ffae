/*
 * Positions the overlay views and a skip-intro button as control visibility, orientation and
 * skip-intro visibility change. A control change slides the start, end, button and
 * button-container views to zero or up by the slide offset, while the timer view moves the other
 * way. A skip-intro change is posted to the container and then fades the button. Showing starts a
 * bounds transition on the parent first. Hiding leaves the transition and GONE to a runnable
 * posted after the fade duration, which a later change cancels. Orientation picks an 8dp or 16dp
 * margin for the button container and, when insets are enabled, for the button's horizontal inset.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import com.calmevan.ui.digital.button.Button
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SkipIntroOverlayController @InjectedConstructor constructor(resourceResolver: ResourceResolver, config: OverlayConfig, host: OverlayHost) : OverlayController(resourceResolver, config, host) {
    /**
     * Kept so onOrientationChanged can check whether insets are enabled.
     */
    private val overlayConfig = config
    private val skipIntroButton: Button by viewFinder().bind(R.id.skipIntroButton, Button::class)
    /**
     * Ends a hide once the fade is over: the bounds transition starts here, so the layout change
     * that GONE makes is animated.
     */
    private val hideSkipIntroButton = Runnable {
        beginBoundsTransition(300L.toDuration(DurationUnit.MILLISECONDS))
        skipIntroButton.visibility = View.GONE
    }
    /**
     * How far the timer view is raised while controls are visible: the icon size plus its top
     * margin.
     */
    private val timerIconOffset = resourceResolver.dimension(R.dimen.inclass_timer_icon_dimensions) + resourceResolver.dimension(R.dimen.inclass_timer_icon_margin_top)

    override fun onControlsVisibilityChanged(visible: Boolean) {
        if (visible) {
            overlayStartView().animate().translationY(0f)
            overlayEndView().animate().translationY(0f)
            skipIntroButton.animate().translationY(0f)
            buttonContainer().animate().translationY(0f)
            // The timer moves opposite to the other views, so it is raised while controls show and
            // back at zero while they hide.
            timerView().animate().translationY(-timerIconOffset)
        } else {
            overlayStartView().animate().translationY(-slideOffset())
            overlayEndView().animate().translationY(-slideOffset())
            skipIntroButton.animate().translationY(-slideOffset())
            buttonContainer().animate().translationY(-slideOffset())
            timerView().prepareAnimation()
            timerView().animate().translationY(0f)
        }
    }

    override fun onSkipIntroVisibilityChanged(visible: Boolean) {
        // Posting defers the transition and fade to a later run of the container's message queue
        // instead of running them inline.
        containerView().post {
            val duration = 300L.toDuration(DurationUnit.MILLISECONDS)
            // A hide begins its bounds transition only when the button leaves the layout.
            if (visible) {
                beginBoundsTransition(duration)
            }
            animateSkipIntroButton(visible, duration)
        }
    }

    private fun beginBoundsTransition(duration: Duration?) {
        // Only a ViewGroup parent can host the transition; any other or null parent skips it, so
        // the layout change then happens without animation.
        val parent = containerView().parent
        (if (parent is ViewGroup) {
            parent
        } else {
            null
        })?.let {
            val changeBounds = ChangeBounds()
            // A null duration leaves the transition unconfigured; a non-null one is passed to
            // cancelAll in milliseconds (300 here), and buttonContainer is passed to cancel.
            duration?.let { transitionDuration ->
                changeBounds.cancelAll(transitionDuration.inWholeMilliseconds)
                changeBounds.cancel(buttonContainer())
            }
            // Animates the parent's next layout change, such as the button becoming GONE in the
            // hide runnable.
            Transitions.beginDelayed(it, changeBounds)
        }
    }

    private fun animateSkipIntroButton(visible: Boolean, duration: Duration) {
        // Showing waits 150 ms before the fade starts; hiding starts at once.
        val delay = if (visible) {
            150L.toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }
        // Dropping a pending hide stops a quick hide-then-show from setting GONE on a button that
        // is now visible.
        skipIntroButton.removeCallbacks(hideSkipIntroButton)
        skipIntroButton.animateVisibility(visible, duration, delay, true)
        // When hiding, GONE is set once the animation duration has elapsed.
        if (!visible) {
            skipIntroButton.postDelayed(hideSkipIntroButton, duration.inWholeMilliseconds)
        }
    }

    override fun onOrientationChanged(orientation: Orientation) {
        // Portrait uses the 8dp margin and a zero inset; every other orientation uses 16dp for
        // both.
        if (orientation === Orientation.PORTRAIT) {
            val margin = dimensionProvider().pixelSize(DesignR.dimen.xSmall_8dp)
            if (OverlayConfigs.isInsetEnabled(overlayConfig)) {
                this.skipIntroButton.setHorizontalInset(0)
            }
            buttonContainer().applyMargin(margin)
        } else {
            val landscapeMargin = dimensionProvider().pixelSize(DesignR.dimen.medium_16dp)
            if (OverlayConfigs.isInsetEnabled(overlayConfig)) {
                this.skipIntroButton.setHorizontalInset(landscapeMargin)
            }
            buttonContainer().applyMargin(landscapeMargin)
        }
    }

    companion object
}
