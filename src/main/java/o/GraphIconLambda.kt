/*
 * Reacts to chat navigation events by routing through the captured RouteNavigator. Only OpenGraph
 * events cause navigation. Any other event subtype passes through render without effect.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GraphIconLambda(
    val response: RouteNavigator
) : Lambda<Unit>(1), Function1<ChatNavigation.Event, Unit> {
    override fun invoke(p1: ChatNavigation.Event) {
        val even = (stateB + 89).also {
            stateA = (it) % 128
        } % 2 == 0
        render(p1)
        if (even) throw NullPointerException()
        if ((stateB + 71).also { stateA = (it) % 128 } % 2 == 0) throw NullPointerException()
    }

    fun render(builder: ChatNavigation.Event) {
        (stateA + 49).also { stateB = (it) % 128 }
        // The route embeds the event's graph id as a path segment. For example, an id of 42 gives
        // "new_chat/graph/42".
        if (builder is ChatNavigation.Event.OpenGraph) {
            // The three nulls and the integer are passed to navigateDefault as given, so only the
            // route string varies per event.
            RouteNavigator.navigateDefault(
                response,
                "new_chat/graph/${builder.graphId()}",
                null, null, 6, null
            )
        }
        (stateA + 45).also { stateB = (it) % 128 }
    }

    private companion object {
        // Counters stepped on every call; some parities throw.
        private var stateB = 0
        private var stateA = 1
    }
}
