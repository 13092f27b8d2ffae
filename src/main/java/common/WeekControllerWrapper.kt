package common

/**
 * Forwards refresh, clear and reset calls to a [WeekController].
 */
class WeekControllerWrapper(
    /**
     * The controller that receives the forwarded calls.
     */
    private val controller: WeekController) {
    /**
     * Refreshes the controller.
     */
    fun refresh() {
        // Each method only delegates, and the wrapper holds no state of its own.
        controller.refresh()
    }

    /**
     * Clears the controller.
     */
    fun clear() {
        controller.clear()
    }

    /**
     * Resets the controller.
     */
    fun reset() {
        controller.reset()
    }
}
