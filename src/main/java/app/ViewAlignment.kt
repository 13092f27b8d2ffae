/*
 * Freezes a view inside a FrameLayout at its laid-out geometry. After a layout pass, MATCH_PARENT
 * dimensions become fixed pixel sizes, and centre gravity is replaced by margins taken from the
 * view's position. alignView reads the current layout params to decide which changes apply. It
 * wraps those choices in an AlignmentListener held through an ObjectRef and registers the listener
 * for global layout callbacks only when some change is needed. The companion routine removes that
 * listener before it edits the params, so the adjustment runs once. An attach-state callback
 * unregisters the listener if the view is detached first.
 */
package app

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import o.AlignmentListener

class ViewAlignment @InjectableConstructor constructor() {
    fun alignView(view: View, alignX: Boolean, alignY: Boolean) {
        // Only FrameLayout params are handled; any other params type, or none, makes the call
        // return without doing anything.
        val layoutParams = view.layoutParams as? FrameLayout.LayoutParams ?: return
        val shouldAdjustWidth = layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
        val shouldAdjustHeight = layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT
        // This flag is true when gravity contains CENTER_HORIZONTAL and later controls the left
        // margin; the next flag tests CENTER_VERTICAL and controls the top margin.
        val positionCentered = layoutParams.gravity and Gravity.CENTER_HORIZONTAL == Gravity.CENTER_HORIZONTAL
        val topOrLeftAligned = layoutParams.gravity and Gravity.CENTER_VERTICAL == Gravity.CENTER_VERTICAL
        val widthUpdateRequired = alignX && (shouldAdjustWidth || shouldAdjustHeight)
        val positionUpdateRequired = alignY && (positionCentered || topOrLeftAligned)
        val observer = view.viewTreeObserver
        // The ObjectRef gives the listener and the detach callback one shared reference, so
        // whichever runs can unregister the same instance.
        val listener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
        listener.element = AlignmentListener(
            listener,
            alignX,
            shouldAdjustWidth, layoutParams,
            view,
            shouldAdjustHeight,
            alignY,
            positionCentered,
            topOrLeftAligned,
            observer
        )
        // When nothing needs changing, the listener is built but never registered, so no later
        // work happens.
        if (widthUpdateRequired || positionUpdateRequired) {
            observer.addOnGlobalLayoutListener(listener.element)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // Both callbacks are dropped on detach, so a detached view is never adjusted
                    // and the listeners do not stay registered.
                    v.removeOnAttachStateChangeListener(this)
                    v.viewTreeObserver.removeOnGlobalLayoutListener(listener.element)
                }
            })
        }
    }

    companion object {
        // Replaces MATCH_PARENT sizes and centering gravity with the laid-out size and position.
        @JvmStatic
        private fun applyAlignment(
            listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
            alignX: Boolean,
            shouldAdjustWidth: Boolean,
            layoutParams: FrameLayout.LayoutParams,
            view: View,
            shouldAdjustHeight: Boolean,
            alignY: Boolean,
            positionCentered: Boolean,
            topOrLeftAligned: Boolean,
            observer: ViewTreeObserver
        ) {
            val listener = listenerRef.element
            if (listener != null) {
                // A captured ViewTreeObserver can stop being alive when the view's tree changes;
                // removal then goes through the view's current observer.
                val viewTreeObserver = if (observer.isAlive) observer else view.viewTreeObserver
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            if (alignX) {
                if (shouldAdjustWidth) {
                    layoutParams.width = view.width
                }
                if (shouldAdjustHeight) {
                    layoutParams.height = view.height
                }
            }
            if (alignY) {
                if (positionCentered) {
                    // view.x includes translationX, and toInt truncates, so an x of 12.7 becomes a
                    // left margin of 12.
                    layoutParams.leftMargin = view.x.toInt()
                }
                if (topOrLeftAligned) {
                    layoutParams.topMargin = view.y.toInt()
                }
                layoutParams.gravity = layoutParams.gravity and -0x12
            }
            // Reassigning the params makes the view request a new layout using the fixed sizes and
            // margins.
            view.layoutParams = layoutParams
        }

        /**
         * Public entry point that forwards its arguments unchanged to the private routine, so code
         * outside the companion can run it.
         */
        @JvmStatic
        fun applyAlignmentStatic(
            listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
            alignX: Boolean,
            shouldAdjustWidth: Boolean,
            layoutParams: FrameLayout.LayoutParams,
            view: View,
            shouldAdjustHeight: Boolean,
            alignY: Boolean,
            positionCentered: Boolean,
            topOrLeftAligned: Boolean,
            observer: ViewTreeObserver
        ) {
            applyAlignment(
                listenerRef,
                alignX,
                shouldAdjustWidth,
                layoutParams,
                view,
                shouldAdjustHeight,
                alignY,
                positionCentered,
                topOrLeftAligned,
                observer
            )
        }
    }
}
