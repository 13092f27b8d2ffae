/*
 * Suspend function object forwarding each navigation event to the coordinator's onNavigationEvent.
 */
package o

class BottomNavEventHandler(
    private val receiver: BottomNavCoordinator
) : suspend (BottomNavigationEvent) -> Unit {
    override suspend operator fun invoke(event: BottomNavigationEvent) = receiver.onNavigationEvent(event)
}
