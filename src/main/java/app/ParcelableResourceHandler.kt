/*
 * Converts ResourceType values to and from their raw form. write casts the value and emits its raw
 * value; read takes the parcel key and maps it back through fromRawValue.
 */
package app

object ParcelableResourceHandler : ValueAdapter<Any?> {
    override fun write(message: OutputWriter, state: SerializationContext, value: Any?) {
        // A value that is not a ResourceType fails here with ClassCastException.
        publish(message, state, value as ResourceType)
    }

    override fun read(messages: InputReader, state: SerializationContext) = resolveType(messages, state)
    fun resolveType(messages: InputReader, state: SerializationContext): ResourceType {
        // A missing key throws NullPointerException rather than returning null.
        val parcelKey = messages.parcelKey()!!
        return ResourceType.fromRawValue(parcelKey)
    }
    fun publish(message: OutputWriter, state: SerializationContext, values: ResourceType) {
        message.value(values.rawValue())
    }
}
