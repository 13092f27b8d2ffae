package o

/**
 * State change listener.
 */
interface StateChangeListener {
    /**
     * Called when change event is emitted.
     *
     * @param event the change event
     */
    fun onStateChange(event: ChangeEvent)
}
