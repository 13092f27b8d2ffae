/*
 * Builds the response list by adding one list item per response in the captured ChatState. Each
 * item's content is a composable lambda that calls renderItem. renderItem either skips or draws
 * ResponseContent at full width with the captured onItem callback, and adds trace events when
 * tracing is active. Two sets of static counters are kept: one for invoke and render, and one for
 * the per-item lambdas.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ChatResponsesLambda(
    val viewpost: ChatState,
    val onItem: Function1<ChatState.Response, Unit>
) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    override fun invoke(actual: ListScope) {
        val odd = (stateA + 77).also {
            stateB = (it) % 128
        } % 2 != 0
        render(actual)
        if (odd) throw NullPointerException()
        if ((stateB + 9).also { stateA = (it) % 128 } % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Items are added in the order of the iterator returned by getResponses(). An empty response
     * collection adds no items.
     */
    fun render(actual: ListScope) {
        (stateA + 77).also { stateB = (it) % 128 }
        // The callback is read once into a local. Every item lambda created in the loop closes
        // over that same reference.
        val function = onItem
        val iterator = viewpost.getResponses().iterator()
        (stateA + 77).also { stateB = (it) % 128 }
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Each item passes item.key() as its key argument. The content lambda captures the
            // current item, so each row renders its own response, not the last one in the loop.
            ListScopeItems.itemDefault(
                actual, item.key(), null,
                ComposableLambdas.lambdaInstance(
                    -83498126, true,
                    { dti: ListItemScope, interpolator: UiComposer, flags: Int ->
                        val even = (lambdaStateA + 29).also { lambdaStateB = (it) % 128 } % 2 == 0
                        renderItem(item, function, dti, interpolator, flags)
                        if (even) throw NullPointerException()
                    }
                ) as Function3<ListItemScope, UiComposer, Int, Unit>,
                2, null
            )
            (stateA + 77).also { stateB = (it) % 128 }
        }
    }

    /**
     * This is called from each item's content lambda with the composer and flags that the list
     * supplies for that row.
     */
    private fun renderItem(
        item: ChatState.Response,
        onItem: Function1<ChatState.Response, Unit>,
        dti: ListItemScope, interpolator: UiComposer, flags: Int
    ) {
        // Because of the short-circuit, isSkipping is only queried when the flag pattern matches.
        // A composer that cannot skip falls through to a full render.
        if ((flags and 0x51) == 16 && interpolator.isSkipping()) {
            interpolator.skipToGroupEnd()
            (lambdaStateA + 69).also { lambdaStateB = (it) % 128 }
        } else {
            if (ComposeTrace.isTraceInProgress())
                ComposeTrace.traceEventStart(
                    -83498126, flags, -1,
                    "com.calmevan.virtualcoach.experiments.chatbot.ChatResponses.<anonymous>.<anonymous>.<anonymous> (ChatBotExperiment.kt:251)"
                )
            // The response, a full-width modifier and the callback are passed on. The click or
            // selection handling is left to ResponseContent.
            ResponseContent.render(
                item,
                SizeModifiers.fillMaxWidthDefault(
                    UiModifier.EMPTY,
                    0f, 1, null
                ),
                onItem,
                interpolator,
                0x30, 0
            )
            // The end event is sent only if tracing is still in progress at this point,
            // independent of whether the start was sent.
            if (ComposeTrace.isTraceInProgress()) {
                val odd = (lambdaStateB + 11).also { lambdaStateA = (it) % 128 } % 2 != 0
                ComposeTrace.traceEventEnd()
                if (odd) throw ArithmeticException("/ by zero")
            }
        }
        (lambdaStateB + 13).also { lambdaStateA = (it) % 128 }
    }

    private companion object {
        // Counters stepped on every call; some parities throw.
        private var stateA = 1
        private var stateB = 0
        /**
         * These counters are separate from stateA and stateB, so item rendering and list building
         * advance different state.
         */
        private var lambdaStateA = 0
        private var lambdaStateB = 1
    }
}
