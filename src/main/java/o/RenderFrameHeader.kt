/*
 * Abstract delegate whose bind puts a click listener on the root view that forwards to
 * dispatchClick, which runs the model's onClick() with its payload() through
 * backgroundBlurWithFallback. The companion counters are shared by all instances and rewritten on
 * each call. onFieldBound and setHighlighted only update those counters.
 */
package o

import android.view.View

abstract class RenderFrameHeader : BaseViewDelegate(), RootViewOwner {

    override fun bind(model: HeaderClickModel) {
        val i = 2 % 2
        // The listener captures this model; binding again replaces the listener on the same root
        // view.
        getRoot().setOnClickListener { view -> dispatchClick(model, view) }
        // Reads counter, which only dispatchClick writes, so a click changes what this check sees.
        val i1 = counter + 15
        counterState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    open fun onFieldBound(field: BoundField) {
        val i = 2 % 2
        val i1 = counter + 83
        counterState = i1 % 128
        val i2 = i1 % 2
        val i3 = counter + 23
        counterState = i3 % 128
        val i4 = i3 % 2
    }

    open fun setHighlighted(flag: Boolean) {
        val i = 2 % 2
        val i1 = counter + 99
        counterState = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        // Counter arithmetic guarding the throwing branches; with these start values they never run.
        private var counter = 0
        private var counterState = 1

        @JvmStatic
        private fun backgroundBlurWithFallback(model: HeaderClickModel, view: View) {
            val i = 2 % 2
            val i1 = counter + 101
            counterState = i1 % 128
            val i2 = i1 % 2
            // The model's callback gets its own payload(); this is the only effect on the model.
            model.onClick().invoke(model.payload())
            val i3 = counter + 31
            counterState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 41 / 0
            }
        }

        @JvmStatic
        fun dispatchClick(model: HeaderClickModel, view: View) {
            val i = 2 % 2
            // Example from the start values: counterState 1 gives i1 102, so counter becomes 102
            // and i2 is 0, skipping the throw below.
            val i1 = counterState + 101
            counter = i1 % 128
            val i2 = i1 % 2
            // The callback runs before the i2 check, so it has already fired whichever way that
            // check goes.
            backgroundBlurWithFallback(model, view)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = counter + 125
            counterState = i3 % 128
            val i4 = i3 % 2
        }
    }
}
