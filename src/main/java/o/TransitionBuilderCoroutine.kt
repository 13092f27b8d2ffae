/*
 * Starts two flow collections for a ProfileViewModel: attribute updates go to ViewAttributeHandler
 * and user updates go to UserHandler, each launched through FlowObservers.dispatch on the scope
 * cast to FlowLauncher. File-level counters are advanced between steps and checked for parity, and
 * a NullPointerException is thrown when a check fails.
 */
package o

import kotlinx.coroutines.Deferred

// Rolling counters; a step aborts when its counter lands on the wrong parity.
private var transitionCounter = 1
private var launchCounter = 0

internal suspend fun TransitionBuilderCoroutine(
    owner: ProfileViewModel,
    visibility: ProfileScope
) {
    // launchCounter is even at each entry (0 the first time), so transitionCounter is odd (35) and
    // failAfterLaunch is false; the later steps give 16, 21 and 60, so every check passes.
    transitionCounter = (launchCounter + 35) % 128
    val failAfterLaunch = transitionCounter % 2 == 0
    launchCounter = (transitionCounter + 39) % 128
    launchCounter = (transitionCounter + 109) % 128
    if (launchCounter % 2 != 0) throw NullPointerException()
    transitionCounter = (launchCounter + 5) % 128
    if (transitionCounter % 2 == 0) throw NullPointerException()
    val launcher = visibility as FlowLauncher
    val deferred = FlowObservers.dispatch(
        arrayOf(launcher.observe(ProfileViewModel.attributeSource(owner).attributes()), ViewAttributeHandler(owner)),
        -1945456243, 1945456243, System.currentTimeMillis().toInt()
    ) as Deferred<*>
    val deferred1 = FlowObservers.dispatch(
        arrayOf(
            launcher.observe(
                (ProfileViewModel.dispatch(arrayOf(owner), 697376207, -697376204, System.currentTimeMillis().toInt()) as UserSource).users()
            ),
            UserHandler(owner)
        ),
        -1945456243, 1945456243, System.currentTimeMillis().toInt()
    ) as Deferred<*>
    // Both Deferred jobs are left running, and this function returns without awaiting either of
    // them.
    launchCounter = (transitionCounter + 39) % 128
    if (launchCounter % 2 != 0) throw NullPointerException()
    transitionCounter = (launchCounter + 51) % 128
    if (failAfterLaunch) throw NullPointerException()
}
