/*
 * Decides whether a request counts as handled for a user response, and marks the center workout id
 * handled when one of the selected ids is found on the response item.
 */
package o

object ActiveWorkoutStateUnJoined {
    @JvmStatic
    fun handleAction(response: CreateUserResponse, request: AnimatedFactoryV2Impl4): Boolean {
        val navigationActionId = request.centerWorkoutId()
        val impl = response.item()
        val ids = request.selectedIds()
        if (navigationActionId != null && impl != null && impl.containsAnyId(ids)) {
            navigationActionId.markHandled()
            return true
        }
        // Otherwise the result is true if the response is scheduled, else the request result's
        // enabled flag; a null result counts as false.
        return response.isScheduled() || request.result()?.isEnabled() ?: false
    }

    /**
     * An empty id set always gives false.
     */
    @JvmStatic
    fun LightDsl.containsAnyId(ids: Set<Int>): Boolean =
        LightDsl.selector.select(this).any { ids.contains(it.id()) }
}
