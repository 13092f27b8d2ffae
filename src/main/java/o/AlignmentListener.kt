/*
 * Forwards each global layout pass to ViewAlignment.applyAlignmentStatic. It hands over the
 * alignment flags, layout params, anchor view, the observer and a ref holding a layout listener,
 * so all positioning work happens in that static helper while this class only captures the
 * arguments.
 */
package o

import android.view.View
import app.ViewAlignment
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

class AlignmentListener(
        val objectRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
        val alignLeft: Boolean,
        val alignTop: Boolean,
        val layoutParams: FrameLayout.LayoutParams,
        val anchorView: View,
        val alignRight: Boolean,
        val alignBottom: Boolean,
        val matchParent: Boolean,
        val fillWidth: Boolean,
        val observer: ViewTreeObserver) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        ViewAlignment.applyAlignmentStatic(
            objectRef,
            alignLeft,
            alignTop,
            layoutParams,
            anchorView,
            alignRight,
            alignBottom,
            matchParent,
            fillWidth,
            observer
        )
    }
}
