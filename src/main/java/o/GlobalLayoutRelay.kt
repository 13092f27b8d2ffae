/*
 * Carries the values captured by ViewLayoutUtil.lockLayout into a global layout listener and, once
 * layout completes, hands them all to ViewLayoutUtil.attach, which unregisters the listener and
 * rewrites the view's layout params from its measured size and position.
 */
package o

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

class GlobalLayoutRelay(listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>, fill: Boolean, widthMatch: Boolean, params: FrameLayout.LayoutParams, view: View, heightMatch: Boolean, alignMargins: Boolean, gravityLeft: Boolean, gravityTop: Boolean, viewTreeObserver: ViewTreeObserver) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Holds this relay itself once lockLayout stores it there, so the forwarded call can find this
     * listener and unregister it.
     */
    val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>
    val fill: Boolean
    val widthMatch: Boolean
    val params: FrameLayout.LayoutParams
    val view: View
    val heightMatch: Boolean
    val alignMargins: Boolean
    val gravityLeft: Boolean
    val gravityTop: Boolean
    val viewTreeObserver: ViewTreeObserver

    init {
        this.listenerRef = listenerRef
        this.fill = fill
        this.widthMatch = widthMatch
        this.params = params
        this.view = view
        this.heightMatch = heightMatch
        this.alignMargins = alignMargins
        this.gravityLeft = gravityLeft
        this.gravityTop = gravityTop
        this.viewTreeObserver = viewTreeObserver
    }

    /**
     * Forwards every value unchanged, in the same argument order that attach expects.
     */
    override fun onGlobalLayout() {
        ViewLayoutUtil.attach(
            listenerRef,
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
