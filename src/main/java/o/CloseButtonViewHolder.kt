/*
 * Finds the CommonR.id.close view through bindings() and, on bind, makes a click on it call
 * host.close().
 */
package o

import android.view.View

class CloseButtonViewHolder @Injectable constructor(
    owner: ScopedProvider<HostController>
) : ViewDelegate(owner) {

    private val closeButtonDelegate = bindings().bindView(
        CommonR.id.close,
        View::class
    )

    private val closeButton: View
        get() {
            // init sets guardCounter to 16, and performCloseAction is the only other writer,
            // adding 30 modulo 128. The counter stays even, so exit here is odd (16 + 69 = 85) and
            // the throw is skipped.
            val entry = guardCounter + 83
            guardState = entry % 128
            val value = closeButtonDelegate.getValue(this, CloseButtonViewHolder::closeButton) as View
            val exit = guardCounter + 69
            guardState = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    protected override fun onBind(
        holder: BindHolder,
        payload: BindPayload
    ) {
        super.onBind(holder, payload)
        // Rebinding replaces the listener rather than adding a second one.
        closeButton.setOnClickListener { onCloseClick() }
        guardState = (guardCounter + 87) % 128
    }

    private fun onCloseClick() {
        val entry = guardCounter + 119
        guardState = entry % 128
        performCloseAction()
        // Entry is odd while guardCounter is even (16 + 119 = 135). The check runs only after
        // host.close() has already run.
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun performCloseAction() {
        guardState = (guardCounter + 33) % 128
        host.close()
        val exit = guardState + 125
        guardCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Branch-guard counters; their odd/even state decides the guarded throws above.
        private var guardState = 1
        private var guardCounter = 0

        init {
            guardCounter = (guardState + 15) % 128
        }
    }
}
