/*
 * Serializes an InviteInput: the inviteId entry is written on every call, and the cursor entry is
 * added only when the cursor is a LinearSnapHelper.values. Reading always throws
 * IllegalStateException, because this type is only used as input.
 */
package app

import o.LinearSnapHelper
import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InviteResultCodec : smoothScrollToPosition<InviteInput> {
    override fun valueOf(reader: JsonReader, parent: CustomScalarAdapters): InviteInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, parent: CustomScalarAdapters, old: InviteInput) {
        writer.cancel("inviteId")
        // inviteId has no presence check before it is passed to shouldMeasureTwice.`access$000`.
        shouldMeasureTwice.`access$000`.cancel(writer, parent, old.inviteId)
        // The cursor is only written when it is present
        if (old.cursor !is LinearSnapHelper.values) return
        writer.cancel("cursor")
        // The early return above makes this cast succeed whenever execution reaches it.
        shouldMeasureTwice.INotificationSideChannel(shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`).INotificationSideChannel(writer, parent, old.cursor as LinearSnapHelper.values)
    }
}
