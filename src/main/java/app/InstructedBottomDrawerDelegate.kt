/*
 * Backs the bottom drawer of an instructed class, which has subtitle, timer and heart-rate toggles
 * next to an action button. The parent class binds the views; once that is done, onViewsBound sets
 * the starting toggle states and builds the D-pad focus chain. The setters pass click listeners
 * and state straight to the toggles. setSubtitleToggleVisible and onActionButtonShown change focus
 * targets later on, and onVisibilityChanged reads the useIconFocus flag to choose which view takes
 * focus when the drawer appears.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton

internal class InstructedBottomDrawerDelegate @InjectConstructor constructor(
    private val stringProvider: StringProvider
) : BottomDrawerDelegate(stringProvider) {

    private val subtitleToggle by getDelegatedViewFinder().bindView(R.id.bottom_drawer_subtitles_toggle, ToggleButton::class)
    private val timerToggle by getDelegatedViewFinder().bindView(R.id.bottom_drawer_timer_toggle, ToggleButton::class)
    private val heartRateToggle by getDelegatedViewFinder().bindView(R.id.bottom_drawer_heart_rate_toggle, ToggleButton::class)

    // Set while the action button is shown; focus then goes to it instead of the root.
    private var useIconFocus = false

    /**
     * The toggle fields are delegated lookups, so this is the first point where they can be used;
     * the timer and heart-rate toggles start inactive, and the focus links are built once here.
     */
    override fun onViewsBound(boundViews: BoundViews) {
        super.onViewsBound(boundViews)
        timerToggle.setActive(false)
        heartRateToggle.setActive(false)
        setNextFocusIds()
    }

    /**
     * Hiding the subtitle toggle moves the controls' down target and the timer's left target off
     * it, so D-pad navigation never lands on a hidden view; the timer's left target then points at
     * the timer itself.
     */
    fun setSubtitleToggleVisible(visible: Boolean) {
        if (visible) {
            subtitleToggle.show()
            controlsView().setNextFocusDownId(subtitleToggle.getId())
            timerToggle.setNextFocusLeftId(subtitleToggle.getId())
        } else {
            subtitleToggle.hide()
            controlsView().setNextFocusDownId(timerToggle.getId())
            timerToggle.setNextFocusLeftId(timerToggle.getId())
        }
    }

    /**
     * Focus is requested only when the drawer becomes visible, not when it hides.
     */
    override fun onVisibilityChanged(visible: Boolean, animate: Boolean) {
        super.onVisibilityChanged(visible, animate)
        if (visible) {
            if (useIconFocus) {
                actionButton().requestFocus()
            } else {
                getRoot().requestFocus()
            }
        }
    }

    override fun onActionButtonShown(visible: Boolean) {
        // Follows the action button's visibility, so the root takes focus again once it is hidden.
        useIconFocus = visible
        controlsView().beginLayoutTransition()
        if (visible) {
            actionButton().requestFocus()
        }
        super.onActionButtonShown(visible)
    }

    /**
     * Display-language text is set only for an enabled Selected state, so other states keep
     * whatever active text was set before; the active flag follows isEnabled alone.
     */
    fun bindState(languageCode: SubtitleState) {
        if (languageCode.isEnabled() && languageCode is SubtitleState.Selected) subtitleToggle.setActiveText(languageCode.locale().getDisplayLanguage())
        subtitleToggle.setActive(languageCode.isEnabled())
    }

    fun setSubtitleClickListener(clickListener: View.OnClickListener) {
        subtitleToggle.setOnClickListener(clickListener)
    }

    fun setTimerClickListener(clickListener: View.OnClickListener) {
        timerToggle.setOnClickListener(clickListener)
    }

    fun setIsTimerToggled(toggle: Boolean) = timerToggle.setActive(toggle)

    fun setHeartRateClickListener(clickListener: View.OnClickListener) {
        heartRateToggle.setOnClickListener(clickListener)
    }

    fun setIsPaused(isPaused: Boolean) {
        controlsView().setIsPaused(isPaused)
    }

    /**
     * When the toggle should not show, it is forced inactive and gets a disconnected label; when
     * it should show, the inactive label is cleared to null.
     */
    fun setHeartRateState(shouldShow: Boolean, isActive: Boolean) {
        if (shouldShow) {
            heartRateToggle.setActive(isActive)
            heartRateToggle.setInactiveText(null)
        } else {
            heartRateToggle.setActive(false)
            heartRateToggle.setInactiveText(stringProvider.getString(R.string.inclass_heart_rate_disconnected_inactive_text))
        }
    }

    // D-pad focus neighbours in the order up, right, down, left.
    private fun setNextFocusIds() {
        // Each row view's down neighbour is itself, and up always leads to the controls' up
        // target; right runs subtitle → timer → heart rate → action button and left runs back,
        // with both ends pointing at themselves so focus stops there.
        controlsView().setFocusNeighbors(controlsView().upFocusId(), controlsView().upFocusId(), subtitleToggle.getId(), controlsView().upFocusId())
        subtitleToggle.setFocusNeighbors(controlsView().upFocusId(), timerToggle.getId(), subtitleToggle.getId(), subtitleToggle.getId())
        timerToggle.setFocusNeighbors(controlsView().upFocusId(), heartRateToggle.getId(), timerToggle.getId(), subtitleToggle.getId())
        heartRateToggle.setFocusNeighbors(controlsView().upFocusId(), actionButton().getId(), heartRateToggle.getId(), timerToggle.getId())
        actionButton().setNextFocusIds(controlsView().upFocusId(), actionButton().getId(), actionButton().getId(), heartRateToggle.getId())
    }
}
