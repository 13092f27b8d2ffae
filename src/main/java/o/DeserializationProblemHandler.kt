/*
 * Scroll listener that runs a stored callback once, the first time the RecyclerView enters the
 * dragging state.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class DeserializationProblemHandler @Injected constructor() :
    RecyclerView.OnScrollListener() {
    private var setIconSize: (() -> Unit)? = null
    /**
     * Latched on the first drag even when no callback is set yet, so every later drag does
     * nothing.
     */
    private var findIgnoreUnknownProperties = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Runs the callback only once, on the first drag.
        if (newState == 1 && !this.findIgnoreUnknownProperties) {
            this.findIgnoreUnknownProperties = true
            val onIdle = this.setIconSize
            if (onIdle != null) {
                onIdle.invoke()
                return
            }
        }
    }

    /**
     * Registering a callback after the first drag has no effect, because the latch is already set.
     */
    fun accessgetALLcp(onIdle: () -> Unit) {
        this.setIconSize = onIdle
    }
}
