/*
 * Renders one conversation entry as a three-argument composable body. invoke forwards to render.
 * render either skips the group or calls ConversationContent.render with the captured state, both
 * captured callbacks and a full-width modifier, wrapped in trace start and end events when tracing
 * is active. The companion counters are static, so every instance steps the same pair.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ChatConversationItemLambda(
    val properties: ChatState.Conversation,
    val onChatConversation: Function1<ChatEvent, Unit>,
    val onItem: Function1<ChatState.Conversation, Unit>
) : Lambda<Unit>(3), Function3<ListItemScope, UiComposer, Int, Unit> {
    override fun invoke(p1: ListItemScope, p2: UiComposer, p3: Int) {
        (stateA + 19).also { stateB = (it) % 128 }
        render(p1, p2, p3)
        (stateA + 51).also { stateB = (it) % 128 }
    }

    /**
     * Skipping only happens when the changed-flags pattern matches and the composer also reports
     * that it may skip. Otherwise the content is always emitted.
     */
    fun render(dti: ListItemScope, interpolator: UiComposer, flags: Int) {
        if ((flags and 0x51) == 16) {
            (stateB + 51).also { stateA = (it) % 128 }
            if (interpolator.isSkipping()) {
                interpolator.skipToGroupEnd()
                return
            }
        }

        // The trace start is emitted only while a trace is running, and it is paired with the end
        // check below.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(
                -834482922, flags, -1,
                "com.calmevan.virtualcoach.experiments.chatbot.ChatConversation.<anonymous>.<anonymous>.<anonymous> (ChatBotExperiment.kt:224)"
            )
            (stateB + 35).also { stateA = (it) % 128 }
        }
        // The modifier fills the full width on top of the empty modifier. The trailing integers
        // are passed through unchanged.
        ConversationContent.render(
            properties,
            onChatConversation,
            onItem,
            SizeModifiers.fillMaxWidthDefault(
                UiModifier.EMPTY, 0f,
                1, null
            ),
            interpolator,
            3072,
            0
        )
        // The end event is checked separately, so a trace that starts mid-render sends an end
        // without a matching start.
        if (ComposeTrace.isTraceInProgress()) {
            val odd = (stateB + 23).also { stateA = (it) % 128 } % 2 != 0
            ComposeTrace.traceEventEnd()
            if (odd) throw NullPointerException()
        }
    }

    private companion object {
        // Counters stepped on every call; some parities throw.
        private var stateA = 0
        /**
         * Both counters are reduced modulo 128 on each step, so they stay within 0..127.
         */
        private var stateB = 1
    }
}
