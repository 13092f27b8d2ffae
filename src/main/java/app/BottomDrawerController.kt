/*
 * Drives a bottom drawer holding subtitle, timer and heart-rate toggles beside the playback
 * controls and action button supplied by DrawerControllerBase. onBind resets the timer and
 * heart-rate toggles and wires the focus grid, and callers then push state and click listeners
 * through the bind and set methods. onValuesShown records whether values are showing, and
 * setDrawerShown reads that flag to pick which view takes focus on opening. updateFocusIds
 * reroutes focus around the subtitle toggle when it is hidden.
 */
package app

import android.view.View
import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton

@Suppress("TooManyFunctions")
class BottomDrawerController @Injectable constructor(private val owner: DrawerHost) : DrawerControllerBase(owner) {
    private val subtitleToggle by viewFinder().find(DrawerResources.id.bottom_drawer_subtitles_toggle, ToggleButton::class)
    private val timerToggle by viewFinder().find(DrawerResources.id.bottom_drawer_timer_toggle, ToggleButton::class)
    private val heartRateToggle by viewFinder().find(DrawerResources.id.bottom_drawer_heart_rate_toggle, ToggleButton::class)

    private var hasValuesOverride: Boolean = false

    override fun onBind(dataStore: DrawerDataStore) {
        super.onBind(dataStore)
        timerToggle.setActive(false)
        heartRateToggle.setActive(false)
        // Focus links are rewired on every bind, so a later updateFocusIds call overrides the
        // subtitle-related links set here.
        linkFocusIds()
    }

    override fun setDrawerShown(show: Boolean, animate: Boolean) {
        super.setDrawerShown(show, animate)
        // Hiding the drawer leaves focus where it is, and only opening it moves focus.
        if (show) {
            if (hasValuesOverride) {
                actionButton().requestFocus()
            } else {
                defaultFocusView().requestFocus()
            }
        }
    }

    fun setSubtitleClickListener(onClickListener: View.OnClickListener?) = subtitleToggle.setOnClickListener(onClickListener)

    fun bindSubtitle(subtitle: SubtitleState) {
        // The active label is only changed for SubtitleState.Enabled, so any other state that
        // reports isOn keeps whatever label the toggle already had.
        if (subtitle.isOn()) {
            (subtitle as? SubtitleState.Enabled)?.let { enabled ->
                subtitleToggle.setActiveText(enabled.locale().getDisplayLanguage())
            }
        }
        subtitleToggle.setActive(subtitle.isOn())
    }

    fun updateFocusIds(subtitlesEnabled: Boolean) {
        // When subtitles are off, the hidden toggle is skipped. Down from the playback controls
        // lands on the timer, and left from the timer stays on the timer instead of reaching the
        // hidden view.
        if (subtitlesEnabled) {
            subtitleToggle.show()
            playbackControls().nextFocusDownId = subtitleToggle.id
            timerToggle.setNextFocusLeftId(subtitleToggle.id)
        } else {
            subtitleToggle.hide()
            playbackControls().nextFocusDownId = timerToggle.id
            timerToggle.setNextFocusLeftId(timerToggle.id)
        }
    }

    fun setTimerPaused(paused: Boolean) {
        playbackControls().setIsPaused(paused)
    }

    override fun onValuesShown(showValues: Boolean) {
        // This follows showValues on every call.
        // While it is set, opening the drawer focuses the action button instead of the default view.
        hasValuesOverride = showValues
        playbackControls().blockDescendantFocus()
        if (showValues) actionButton().requestFocus()
        super.onValuesShown(showValues)
    }

    fun setTimerClickListener(listener: View.OnClickListener) = timerToggle.setOnClickListener(listener)

    fun setTimerActive(isActive: Boolean) = timerToggle.setActive(isActive)

    fun setHeartRateClickListener(listener: View.OnClickListener) = heartRateToggle.setOnClickListener(listener)

    fun setHeartRateState(connectedOrConnecting: Boolean, isActive: Boolean) {
        // With no connected or connecting device, isActive is ignored and the toggle is forced off
        // with a disconnected label. Otherwise the label is cleared by passing null.
        if (!connectedOrConnecting) {
            heartRateToggle.setActive(false)

            heartRateToggle.setInactiveText(owner.getString(DrawerResources.string.inclass_heart_rate_disconnected_inactive_text))
        } else {
            heartRateToggle.setActive(isActive)

            heartRateToggle.setInactiveText(null)
        }
    }

    // Wires D-pad navigation between the drawer controls.
    private fun linkFocusIds() {
        // The arguments run up, right, down, left, which matches updateFocusIds: the playback
        // controls' third entry is their down target and the timer's fourth is its left. The row
        // goes subtitles, timer, heart rate, action button, and a view's own id pins focus at that
        // edge.
        playbackControls().setFocusNeighbours(playbackControls().upFocusId(), playbackControls().upFocusId(), subtitleToggle.id, playbackControls().upFocusId())
        subtitleToggle.setFocusNeighbours(playbackControls().upFocusId(), timerToggle.id, subtitleToggle.id, subtitleToggle.id)
        timerToggle.setFocusNeighbours(playbackControls().upFocusId(), heartRateToggle.id, timerToggle.id, subtitleToggle.id)
        heartRateToggle.setFocusNeighbours(playbackControls().upFocusId(), actionButton().id, heartRateToggle.id, timerToggle.id)
        actionButton().setNextFocusIds(playbackControls().upFocusId(), actionButton().id, actionButton().id, heartRateToggle.id)
    }
}
