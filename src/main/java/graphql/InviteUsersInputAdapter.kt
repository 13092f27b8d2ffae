/*
 * Serializes an InviteUsersInput to JSON, writing the inviteId label and value, then the
 * invitedUsers label and value, each value through an adapter reached from shouldMeasureTwice.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InviteUsersInputAdapter : smoothScrollToPosition<InviteUsersInput> {
    // Input values are only ever written, never read back.
    override fun valueOf(reader: JsonReader, context: CustomScalarAdapters): InviteUsersInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, context: CustomScalarAdapters, value: InviteUsersInput) {
        writer.cancel("inviteId")
        shouldMeasureTwice.`access$000`.cancel(writer, context, value.inviteId)
        writer.cancel("invitedUsers")
        // The invitedUsers adapter is InvitedUserAdapter wrapped first by valueOf and then by
        // cancelAll on shouldMeasureTwice.
        shouldMeasureTwice.cancelAll(
            shouldMeasureTwice.valueOf(InvitedUserAdapter))
            .cancel(writer, context, value.invitedUsers)
    }
}
