package o

/**
 * A data class holding a list of entries together with their state.
 *
 * @property entries A list of [Entry] instances.
 * @property state The state associated with the snapshot.
 */
data class RouteSnapshot(
    val entries: List<Entry>,
    val state: State
) : RouteStateHolder.Snapshot {
    /**
     * Overrides the generated toString: entries print under the label cancel and state under
     * cancelAll, so log output does not show the property names.
     */
    override fun toString(): String {
        return "GD497EtoNtzwtAxOR_LxO6Zm0mI(cancel=$entries, cancelAll=$state)"
    }

    /**
     * A data class representing an entry in the snapshot.
     *
     * @property payload The payload associated with the entry.
     */
    data class Entry(
        val payload: Payload
    ) {
        override fun toString(): String {
            // The payload prints under the label cancel.
            return "valueOf(cancel=$payload)"
        }
    }

    /**
     * A data class representing the payload of an entry.
     *
     * @property name The name associated with the payload.
     * @property attachment The attachment associated with the payload.
     */
    data class Payload(
        val name: String,
        val attachment: GraphRequest.Attachment
    ) {
        override fun toString(): String {
            // The name prints under values and the attachment under INotificationSideChannel.
            return "INotificationSideChannel(values=$name, INotificationSideChannel=$attachment)"
        }
    }

    /**
     * A data class representing the state associated with the snapshot.
     *
     * @property enabled The flag associated with the state.
     * @property text The optional text associated with the state.
     */
    data class State(
        val enabled: Boolean,
        val text: String?
    ) {
        override fun toString(): String {
            // The enabled flag prints under INotificationSideChannel and text under valueOf; a
            // null text prints as null.
            return "values(INotificationSideChannel=$enabled, valueOf=$text)"
        }
    }
}
