/*
 * Adds a skip-intro button to the in-class timer overlay: the button fades in or out, and the
 * timer views slide vertically for countdown mode. A hide ends with hideSkipIntroButton, which is
 * posted on the button for the fade's length and cancelled by each later show or hide, so only the
 * latest request can set GONE. Orientation sets margins from design dimensions.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import com.calmevan.ui.digital.button.Button
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SkipIntroTimerOverlay @InjectConstructor constructor(
    dimens: DimensionProvider,
    private val displayConfig: DisplayConfig,
    overlayContext: OverlayContext
) :
    InClassTimerOverlay(dimens, displayConfig, overlayContext) {

    private val skipIntroButton: Button by delegatedViewFinder.find(R.id.skipIntroButton, Button::class)

    /**
     * Height plus top margin of the timer icon, e.g. 24 + 8 = 32 px; the second icon rises by this
     * amount when skipping to countdown.
     */
    private val timerIconOffset: Float =
        dimens.getDimension(R.dimen.inclass_timer_icon_dimensions) +
                dimens.getDimension(R.dimen.inclass_timer_icon_margin_top)

    /**
     * The transition begins before the visibility change so ChangeBounds records the old bounds
     * and animates the collapse.
     */
    private val hideSkipIntroButton = Runnable {
        animateBounds(300L.toDuration(DurationUnit.MILLISECONDS))
        skipIntroButton.visibility = View.GONE
    }

    private fun animateSkipIntroButton(isMax: Boolean, duration: Duration) {
        skipIntroButton.removeCallbacks(hideSkipIntroButton)
        skipIntroButton.animateVisibility(isMax, duration, if (isMax) 150L.toDuration(DurationUnit.MILLISECONDS) else null, true)

        // Hiding also sets GONE once the fade has run, so the button stops taking layout space.
        if (!isMax) {
            skipIntroButton.postDelayed(hideSkipIntroButton, duration.inWholeMilliseconds)
        }
    }

    /**
     * Countdown mode puts the text, button and container back at rest and lifts the second icon;
     * otherwise all of them slide up by the slide offset and the second icon is shown in place.
     */
    override fun updateLayout(skipToCountdown: Boolean) {
        if (skipToCountdown) {
            getTimerText().animate().translationY(0f)
            getStatusText().animate().translationY(0f)
            skipIntroButton.animate().translationY(0f)
            getTimerContainer().animate().translationY(0f)
            getTimerIcon2().animate().translationY(-timerIconOffset)
        } else {
            getTimerText().animate().translationY(-getSlideOffset())
            getStatusText().animate().translationY(-getSlideOffset())
            skipIntroButton.animate().translationY(-getSlideOffset())
            getTimerContainer().animate().translationY(-getSlideOffset())
            getTimerIcon2().showView()
            getTimerIcon2().animate().translationY(0f)
        }
    }

    override fun setSkipIntroVisible(isThemeChange: Boolean) {
        // Posted to the root's queue so the work runs later on the UI thread; isThemeChange true
        // shows the button, false hides it.
        getRoot().post(Runnable {
            val duration = 300L.toDuration(DurationUnit.MILLISECONDS)
            // A hide animates the bounds only when the button leaves the layout.
            if (isThemeChange) {
                animateBounds(duration)
            }
            animateSkipIntroButton(isThemeChange, duration)
        })
    }

    private fun animateBounds(duration: Duration?) {
        // With no parent ViewGroup nothing animates; a null duration leaves ChangeBounds
        // untargeted with default timing, so it covers every view under the parent.
        val rootView = getRoot().parent as? ViewGroup ?: return
        val changeBounds = ChangeBounds()
        duration?.inWholeMilliseconds?.let { animationTime ->
            changeBounds.setDuration(animationTime)
            changeBounds.addTarget(getTimerContainer())
        }

        rootView.beginDelayedTransition(changeBounds)
    }

    override fun applyOrientation(orientation: ScreenOrientation) {
        // Only the size differs between branches: 8dp and no inner margin in portrait, 16dp for
        // both otherwise.
        when (orientation) {
            ScreenOrientation.PORTRAIT -> {
                val smallSize = getDimensionResolver().getPixelSize(DesignR.dimen.xSmall_8dp)
                if (DisplayChecks.usesGuidelineMargins(displayConfig)) {
                    skipIntroButton.adjustGuidelineInnerMargins(0)
                }
                setViewMargin(arrayOf<Any>(getTimerContainer(), smallSize), 1160907158, -1160907156, smallSize)
            }
            else -> {
                val smallSize = getDimensionResolver().getPixelSize(DesignR.dimen.medium_16dp)
                if (DisplayChecks.usesGuidelineMargins(displayConfig)) {
                    skipIntroButton.adjustGuidelineInnerMargins(smallSize)
                }
                setViewMargin(arrayOf<Any>(getTimerContainer(), smallSize), 1160907158, -1160907156, smallSize)
            }
        }
    }

    companion object {
        const val iconSizeConstant = 8
    }
}
