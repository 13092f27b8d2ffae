/*
 * Recomposes the response list from captured arguments as a two-argument composable body. invoke
 * forwards to render. render calls ChatBotExperiment.chatResponses with the captured state,
 * modifier, callback and extra value. The captured flags are first passed through
 * ChangedFlags.update.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ChatScheduleLambda(
    val viewpost: ChatState,
    val action: UiModifier,
    val onItem: Function1<ChatState.Response, Unit>,
    val flags: Int,
    val extra: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    fun render(interpolator: UiComposer, i: Int) {
        (stateA + 81).also { stateB = (it) % 128 }
        // flags or 1 forces the lowest bit on before the update. For example, captured flags 6
        // become 7 and flags 7 stay 7.
        ChatBotExperiment.chatResponses(
            viewpost, action, onItem, interpolator,
            ChangedFlags.update(flags or 1), extra
        )
        (stateA + 19).also { stateB = (it) % 128 }
    }

    override fun invoke(p1: UiComposer, p2: Int) {
        (stateB + 29).also { stateA = (it) % 128 }
        render(p1, p2)
        if ((stateA + 41).also { stateB = (it) % 128 } % 2 != 0) throw NullPointerException()
    }

    private companion object {
        // Counters stepped on every call; some parities throw.
        private var stateA = 1
        private var stateB = 0
    }
}
