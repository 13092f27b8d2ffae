/*
 * Holds a cancel button, a shared boolean holder, a frame view and a listener given at
 * construction. On run it passes all four to runViewAction, so that call can be posted or
 * scheduled as a Runnable.
 */
package o

import android.view.View
import kotlin.jvm.internal.Ref

class ViewActionRunnable : Runnable {

    @JvmField
    val cancelButton: View

    @JvmField
    val viewState: Ref.BooleanRef

    @JvmField
    val frameView: View

    @JvmField
    val listener: ViewActionListener

    constructor(cancelButton: View, viewState: Ref.BooleanRef, frameView: View, listener: ViewActionListener) {
        this.cancelButton = cancelButton
        this.viewState = viewState
        this.frameView = frameView
        this.listener = listener
    }

    override fun run() {
        runViewAction(
            cancelButton,
            viewState,
            frameView,
            listener
        )
    }
}
