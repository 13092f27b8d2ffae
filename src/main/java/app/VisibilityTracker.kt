/*
 * Measures how much of a view shows within its own bounds and turns changes in that measurement
 * into listener events. update samples the view, parent and local visible rect into fields. Each
 * dispatch method then compares that sample with its own remembered flag and calls the listener
 * only when the flag flips. dispatchViewport does the same for raw sizes. Because of this, update
 * must run before dispatching. reset clears every remembered flag and size, so the next dispatch
 * may fire again.
 */
package app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Runs reset only when an offset is given. Otherwise offset stays at -1.
 */
class VisibilityTracker(offset: Int? = null) {
	private var wasFullyVisible: Boolean = false
	private var wasPartlyVisible: Boolean = false
	private var wasHalfVisible: Boolean = false
	private var wasVisibleAtPercent: Boolean = false

	private var lastVisibleHeight: Int? = null
	private var lastVisibleWidth: Int? = null
	private var lastVisibility: Int? = null

	var offset: Int = -1
        private set
	private var viewHeight: Int = 0
	private var viewWidth: Int = 0
	private var parentHeight: Int = 0
	private var parentWidth: Int = 0
	private var visibleHeight: Int = 0
	private var visibleWidth: Int = 0
	/**
	 * Starts as GONE, so no visibility check passes before the first update.
	 */
	private var visibility: Int = View.GONE

	private val visibleRect = Rect()

	init {
        offset?.let {
            reset(offset)
        }
    }

	fun update(view: View, parent: ViewGroup, ignoreClip: Boolean): Boolean {
		visibleRect.setEmpty()

		// When ignoreClip is true, visible is forced to false, so both visible sizes below become
		// 0.
		val visible = view.getLocalVisibleRect(visibleRect) && !ignoreClip

		viewHeight = view.height
		viewWidth = view.width
		parentHeight = parent.height
		parentWidth = parent.width
		visibleHeight = if (visible) visibleRect.height() else 0
		visibleWidth = if (visible) visibleRect.width() else 0
		visibility = view.visibility

		// Reports whether the view has a usable size: true only when both dimensions are above
		// zero.
		return viewHeight > 0 && viewWidth > 0
	}

	fun reset(
			offset: Int
	) {
		wasFullyVisible = false
		wasPartlyVisible = false
		wasHalfVisible = false
		wasVisibleAtPercent = false

		this.offset = offset

		lastVisibleHeight = null
		lastVisibleWidth = null
		lastVisibility = null
	}

	/**
	 * Sends 0 on entering partial visibility and 1 on leaving it. With ignoreClip, now is false,
	 * so a tracker that was partly visible sends 1 once.
	 */
	fun dispatchPartlyVisible(listener: VisibilityListener, ignoreClip: Boolean) {
		val was: Boolean = wasPartlyVisible
		val now: Boolean = if (ignoreClip) false else isPartlyVisible()
		wasPartlyVisible = now

		if (now === was) {
			return
		}

		if(now){
			listener.onEvent(0)
		}else{
			listener.onEvent(1)
		}
	}

	/**
	 * Sends 2 when the half-visible test starts passing and 3 when it stops.
	 */
	fun dispatchHalfVisible(listener: VisibilityListener, ignoreClip: Boolean) {
		val was: Boolean = wasHalfVisible
		val now: Boolean = if (ignoreClip) false else isHalfVisible()
		wasHalfVisible = now

		if (now === was) {
			return
		}

		if(now){
			listener.onEvent(2)
		}else{
			listener.onEvent(3)
		}
	}

	/**
	 * Sends 5 when the requested percentage is reached and 6 when it is lost. The same flag serves
	 * whatever percent is passed.
	 */
	fun dispatchVisibleAtPercent(
			listener: VisibilityListener,
			ignoreClip: Boolean,
			percent: Int
	) {
		val was = wasVisibleAtPercent
		val now: Boolean = if (ignoreClip) false else isVisibleAtPercent(percent)
		wasVisibleAtPercent = now

		if (now === was) {
			return
		}

		if(now){
			listener.onEvent(5)
		}else{
			listener.onEvent(6)
		}
	}

	/**
	 * Sends only 4, on becoming fully visible. Losing full visibility clears the flag silently.
	 */
	fun dispatchFullyVisible(listener: VisibilityListener, ignoreClip: Boolean) {
		val was = wasFullyVisible
		val now: Boolean = if (ignoreClip) false else isFullyVisible()
		wasFullyVisible = now

		if (now === was) {
			return
		}

		if (now) {
			listener.onEvent(4)
		}
	}

	/**
	 * Returns false when the visible sizes and visibility match the last report. Otherwise it
	 * records them and returns true. The listener is called only under ignoreClip. The percentages
	 * are computed as 100 divided by the view size, times the visible size: for a visible height
	 * of 50 on a view height of 200, that is 0.5 × 50 = 25.
	 */
	fun dispatchViewport(listener: VisibilityListener, ignoreClip: Boolean): Boolean {
		if (visibleHeight == lastVisibleHeight
				&& visibleWidth == lastVisibleWidth
				&& visibility == lastVisibility) {
			return false
		}

		if (ignoreClip) {
			if(visibility == View.GONE){
				listener.onViewport(0F, 0F, 0, 0)
			}else {
				listener.onViewport(
						(100F / viewHeight) * visibleHeight,
						(100F / viewWidth) * visibleWidth,
						visibleHeight,
						visibleWidth,
				)
			}
		}

		lastVisibleHeight = visibleHeight
		lastVisibleWidth = visibleWidth
		lastVisibility = visibility
		return true
	}

	/**
	 * Shifts offset by amount. This starts from -1 if reset was never called.
	 */
	fun adjustOffset(amount: Int) {
		offset += amount
	}

	private fun isPartlyVisible(): Boolean {
		return visibility == View.VISIBLE && visibleHeight > 0 && visibleWidth > 0
	}

	private fun isHalfVisible(): Boolean {
		// Uses integer math. For a 100×200 parent, min is 10000. A 100×150 view (area 15000) needs
		// at least 10000 visible. A 50×50 view is below min, so it must be shown whole.
		val min = parentHeight * parentWidth / 2
		val viewArea = viewHeight * viewWidth
		val area = visibleHeight * visibleWidth
		return visibility == View.VISIBLE && if (viewArea >= min) area >= min else viewArea == area
	}

	/**
	 * A percent of 0 falls back to the partly visible test. For a 100×100 view with a visible area
	 * of 100×40, the ratio is 0.4, so 40 ≥ 30 passes.
	 */
	private fun isVisibleAtPercent(percent: Int): Boolean {
		if (percent == 0) {
			return isPartlyVisible()
		}

		val viewArea = visibleHeight * visibleWidth
		val percentVisible = viewArea.toFloat() / (viewHeight * viewWidth)

		return visibility == View.VISIBLE && percentVisible * 100 >= percent
	}

	/**
	 * Requires the visible rect to match the view's full width and height.
	 */
	private fun isFullyVisible(): Boolean {
		return visibleHeight == viewHeight
				&& visibleWidth == viewWidth
				&& visibility == View.VISIBLE
	}
}
