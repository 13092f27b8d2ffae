/*
 * Forwards each brightness change to a replaceable callback; release() unregisters this handler
 * from HandlerRegistry.
 */
package o

class BrightnessChangeHandler(
    private var callback: (BrightnessEvent) -> Unit,
) : BrightnessController.Handler(), BrightnessChangeListener {
    fun setCallback(callback: (BrightnessEvent) -> Unit) {
        this.callback = callback
    }

    override fun onChange(update: BrightnessChange) {
        callback(update)
        // Runs after the callback returns, so a callback that throws leaves the change unmarked.
        update.markHandled()
    }

    override fun release() {
        HandlerRegistry.unregister(this)
    }
}
