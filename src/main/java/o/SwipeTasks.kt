package o

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks presses and drags on [scrollState] at the same time and reports them to [action].
 */

suspend fun runSwipeTasks(
    scrollState: GestureScope,
    action: SwipeListener
) {
    // Returns only after both children finish; a failure in either cancels the other.
    coroutineScope {
        // UNDISPATCHED runs each child until its first suspension at once, so both detectors are
        // waiting before this scope suspends.
        launch(start = CoroutineStart.UNDISPATCHED) {
            swipeStart(scrollState, action)
        }

        launch(start = CoroutineStart.UNDISPATCHED) {
            swipeEnd(scrollState, action)
        }
    }
}

/**
 * Reports each press and the release that ends it.
 */
suspend fun swipeStart(
    scrollState: GestureScope,
    action: SwipeListener
) = scrollState.trackSwipe(action)

/**
 * Reports the start, movement, end and cancellation of drags.
 */
suspend fun swipeEnd(
    scrollState: GestureScope,
    action: SwipeListener
) = scrollState.observeSwipe(action)

// Used by swipeStart
private suspend fun GestureScope.trackSwipe(
    action: SwipeListener
) = this.eachGesture {
    val down = awaitDown(false)
    action.onPress(down.position)
    // Keep waiting while the first pointer is still pressed.
    do {
        // The loop also ends once the first pointer is absent from an event.
        val event = awaitEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    action.onRelease()
}

// Used by swipeEnd
private suspend fun GestureScope.observeSwipe(
    action: SwipeListener
) = this.detectDrags(
    { value ->
        action.onDragStart(value)
    },
    {
        action.onDragEnd()
    },
    {
        action.onDragCancel()
    },
    { _, value ->
        action.onDrag(value)
    },
)
