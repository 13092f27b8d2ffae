/*
 * Suspend function object that passes each BottomNavBadgerAction to the coordinator's badge
 * handler.
 */
package o

class BottomNavBadgeHandler(
    private val receiver: BottomNavCoordinator
) : suspend (BottomNavBadgerAction) -> Unit {
    override suspend operator fun invoke(action: BottomNavBadgerAction) = receiver.handleBottomNavBadgeAction(action)
}
