package o

open class ReleaseController {

    companion object;
    private var progress: Double = 0.0
    /**
     * Must be assigned before release() is called, or reading it throws.
     */
    lateinit var source: ItemSource<*>
    private var callback: Callback? = null
    @JvmField
    var released: Boolean = false

    /**
     * The callback and the released flag change only when canRelease() returns true.
     */
    open fun release() {
        if (canRelease()) {
            val callback = this.callback
            if (callback != null) {
                callback.onRelease()
            }
            released = true
        }
    }

    /**
     * A null current item yields false.
     */
    private fun canRelease(): Boolean {
        val current = source.current()
        // Both lookups run before the results are combined
        val ready = current?.isReady() ?: false
        val enabled = current?.builder()?.isEnabled() ?: false
        return ready && enabled
    }

    open fun cancel() {
        val callback = this.callback
        if (callback != null) {
            callback.onReset()
        }
        released = false
    }

    open fun resetProgress() {
        progress = 0.0
    }
}
