/*
 * A ConstraintLayout that inflates the left drawer layout into itself and passes each public call
 * to an injected LeftDrawerDelegate. Construction inflates the layout and, outside the layout
 * editor, requests injection. Attaching to a window then binds the delegate to a LeftDrawerView
 * that wraps this view. Songs, metrics and overlays are set through one-line setters that leave
 * all state to the delegate.
 */
package com.calmevan.inclass.instructed.drawer.left

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.DrawerProperties
import app.LeftDrawerDelegate
import app.LeftDrawerView
import app.PaceAndDistance
import app.R
import app.inject
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject

class LeftDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled only by inject() in init, so in edit mode it stays uninitialized and must not be
     * read.
     */
    @Inject
    internal lateinit var delegate: LeftDrawerDelegate

    init {
        // Passing this as the root attaches the inflated children directly to this layout.
        inflate(context, R.layout.left_drawer, this)
        // No injection inside the layout editor
        if (!isInEditMode) {
            this.inject()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The delegate was never injected in edit mode, so returning here keeps the lateinit field
        // from being read.
        if (isInEditMode) {
            return
        }

        // Checking isBound first means that if the delegate already reports being bound, attaching
        // again does not bind a second LeftDrawerView.
        if (delegate.isBound) {
            return
        }
        delegate.bind(LeftDrawerView(this))
    }

    private fun bindProperties(properties: DrawerProperties) {
        delegate.setDrawerProperties(properties)
    }

    fun refresh() {
        delegate.refresh()
    }

    fun reset() {
        delegate.reset()
    }

    fun setSongs(
        playlistSongs: List<PlaylistSong>
    ) {
        delegate.setSongs(playlistSongs)
    }

    fun setCurrentSong(
        playlistSong: PlaylistSong
    ) {
        delegate.setCurrentSong(playlistSong)
    }

    fun setLikeSongOnClickListener(
        onClick: kotlin.jvm.functions.Function0<kotlin.Unit>
    ) {
        delegate.setLikeSongOnClickListener(onClick)
    }

    fun setIsTimerShowing(
        isTimerShowing: Boolean
    ) {
        delegate.setIsTimerShowing(isTimerShowing)
    }

    fun setShowTargetMetrics(
        showTargetMetrics: Boolean
    ) {
        delegate.setShowTargetMetrics(showTargetMetrics)
    }

    fun clear() {
        delegate.clear()
    }

    fun setShowHeartRate(showHeartRate: Boolean) {
        delegate.setShowHeartRate(showHeartRate)
    }

    /**
     * Same as setShowCadence(false).
     */
    fun hideCadence() {
        delegate.setShowCadence(false)
    }

    fun setShowCadence(showCadence: Boolean) {
        delegate.setShowCadence(showCadence)
    }

    /**
     * Same as setShowWorkoutStartTimeOverlay(false).
     */
    fun hideWorkoutStartTimeOverlay() {
        delegate.setShowWorkoutStartTimeOverlay(false)
    }

    fun setShowWorkoutStartTimeOverlay(
        showWorkoutStartTimeOverlay: Boolean
    ) {
        delegate.setShowWorkoutStartTimeOverlay(showWorkoutStartTimeOverlay)
    }

    fun update() {
        delegate.update()
    }

    fun setCadence(name: String) {
        delegate.setCadence(name)
    }

    fun setRowingPaceAndDistance(name: PaceAndDistance) {
        delegate.setRowingPaceAndDistance(name)
    }

    fun setTreadPaceAndDistance(name: PaceAndDistance) {
        delegate.setTreadPaceAndDistance(name)
    }

    /**
     * Public entry point that routes through the private bindProperties.
     */
    fun setDrawerProperties(properties: DrawerProperties) =
        this.bindProperties(properties)
}
