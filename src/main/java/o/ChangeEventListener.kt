package o

/**
 * State change listener.
 */
interface ChangeEventListener {
    /**
     * Called when change event is emitted.
     *
     * @param event the change event
     */
    fun onStateChange(event: ChangeEvent)
}
