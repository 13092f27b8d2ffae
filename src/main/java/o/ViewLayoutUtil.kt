/*
 * Freezes a FrameLayout child's MATCH_PARENT size and centered placement into explicit pixel
 * values after it has been laid out. lockLayout reads the current params, wraps them in a
 * GlobalLayoutRelay and registers it on the view tree observer. On the next layout the relay calls
 * attach, which goes to removeListener to unregister the relay and write the measured width,
 * height and margins back into the same params object. A detach listener unregisters the relay if
 * the view leaves the window first.
 */
package o

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

class ViewLayoutUtil @InjectConstructor constructor() {

    /**
     * After the next layout pass, replaces MATCH_PARENT sizes (when [fill] is set) and
     * centered gravity (when [alignMargins] is set) with the measured size and position.
     */
    fun lockLayout(view: View, fill: Boolean, alignMargins: Boolean) {
        // Views whose params are not FrameLayout params are left untouched.
        val params = view.layoutParams as? FrameLayout.LayoutParams ?: return
        val widthMatch = params.width == ViewGroup.LayoutParams.MATCH_PARENT
        val heightMatch = params.height == ViewGroup.LayoutParams.MATCH_PARENT
        // True when the horizontal centering bit is set; Gravity.CENTER, for example, makes both
        // this and gravityTop true.
        val gravityLeft = (params.gravity and Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL
        val gravityTop = (params.gravity and Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL
        val watchSize = fill && (widthMatch || heightMatch)
        val watchPosition = alignMargins && (gravityLeft || gravityTop)
        val viewTreeObserver = view.viewTreeObserver
        // The holder is created first so the relay can be given a reference to itself.
        val ref = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
        ref.element = GlobalLayoutRelay(
            ref,
            fill,
            widthMatch,
            params,
            view,
            heightMatch,
            alignMargins,
            gravityLeft,
            gravityTop,
            viewTreeObserver
        )
        // With nothing to rewrite, the relay is built but never registered.
        if (watchSize || watchPosition) {
            viewTreeObserver.addOnGlobalLayoutListener(ref.element)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    // Unregisters through the view's current observer; if layout already ran, the
                    // relay was removed there and this finds nothing to remove.
                    v.viewTreeObserver.removeOnGlobalLayoutListener(ref.element)
                }
            })
        }
    }

    companion object {
        private fun removeListener(
            ref: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
            fill: Boolean,
            widthMatch: Boolean,
            params: FrameLayout.LayoutParams,
            view: View,
            heightMatch: Boolean,
            alignMargins: Boolean,
            gravityLeft: Boolean,
            gravityTop: Boolean,
            viewTreeObserver: ViewTreeObserver
        ) {
            val obj = ref.element
            if (obj != null) {
                // The observer captured earlier may have been replaced by the time layout runs
                (if (viewTreeObserver.isAlive) viewTreeObserver else view.viewTreeObserver)
                    .removeOnGlobalLayoutListener(obj)
            }
            // Example: a MATCH_PARENT width on a view measured 1080 px wide becomes params.width =
            // 1080.
            if (fill) {
                if (widthMatch) {
                    params.width = view.width
                }
                if (heightMatch) {
                    params.height = view.height
                }
            }
            if (alignMargins) {
                if (gravityLeft) {
                    // view.x includes any translation, so the margin records where the view was
                    // drawn, not only its layout position.
                    params.leftMargin = view.x.toInt()
                }
                if (gravityTop) {
                    params.topMargin = view.y.toInt()
                }
                // Clears both center bits so that the new margins, not gravity, set the position;
                // Gravity.CENTER becomes 0.
                params.gravity = params.gravity and Gravity.CENTER.inv()
            }
            // Setting the params back requests a new layout with the fixed values.
            view.layoutParams = params
        }

        /**
         * Static entry point for GlobalLayoutRelay; passes everything straight to the private
         * removeListener.
         */
        @JvmStatic
        fun attach(
            ref: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
            fill: Boolean,
            widthMatch: Boolean,
            params: FrameLayout.LayoutParams,
            view: View,
            heightMatch: Boolean,
            alignMargins: Boolean,
            gravityLeft: Boolean,
            gravityTop: Boolean,
            viewTreeObserver: ViewTreeObserver
        ) {
            removeListener(
                ref,
                fill,
                widthMatch,
                params,
                view,
                heightMatch,
                alignMargins,
                gravityLeft,
                gravityTop,
                viewTreeObserver
            )
        }
    }
}
