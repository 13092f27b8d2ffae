/*
 * Writes a GraphRequestBatch and never reads one. It always emits the id as a string. It writes
 * the scheduled start time only when it is the set variant, through an optional adapter built from
 * the matching custom scalar adapter.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters

object LoginStatusCallback : ValueAdapter<GraphRequestBatch> {
    override fun valueOf(messages: ValueReader, state: CustomScalarAdapters): GraphRequestBatch {
        return values(messages, state)
    }

    override fun cancel(message: ValueWriter, state: CustomScalarAdapters, value: GraphRequestBatch) {
        message.cancel("id")
        ValueAdapters.stringAdapter.cancel(message, state, value.valueOf())
        // The start time is only written when it is set.
        if (value.scheduledStartTime() !is LinearSnapHelper.values) {
            return
        }

        message.cancel("scheduledStartTime")
        // The cast matches the type check above, so it cannot fail here.
        ValueAdapters.optional(ValueAdapters.valueOf(state.values(CustomScalar.values.values()))).write(message, state, value.scheduledStartTime() as LinearSnapHelper.values)
    }

    // This type is only ever written, never read.
    fun values(messages: ValueReader, state: CustomScalarAdapters): GraphRequestBatch {
        throw IllegalStateException("Input type used in output position")
    }
}
