/*
 * Immutable pairing of a string key with a payload, exposed as RawMessageInfo.
 */
package app

data class KeyedRawMessage(override val key: String, val payload: MessagePayload) : RawMessageInfo {
    override fun toString(): String =
        "CalendarEpoxyController(ProtoBufTypeBuilder=$key, findIgnoreUnknownProperties=$payload)"
}
