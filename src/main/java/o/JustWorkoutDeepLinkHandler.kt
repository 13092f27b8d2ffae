/*
 * Suspend function object passing each JustWorkoutDeepLinkEvent.DeepLink to the coordinator's
 * onJustWorkoutDeepLinkEvent.
 */
package o

class JustWorkoutDeepLinkHandler(
    private val receiver: BottomNavCoordinator
) : suspend (JustWorkoutDeepLinkEvent.DeepLink) -> Unit {
    override suspend operator fun invoke(event: JustWorkoutDeepLinkEvent.DeepLink) = receiver.onJustWorkoutDeepLinkEvent(event)
}
