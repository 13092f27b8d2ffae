/*
 * Pairs a label with an optional date-time, and defines serializers for a tag input and a value
 * enum. TagInputAdapter writes only tagName and rejects reads. ValueEnumAdapter writes the enum as
 * its raw string and reads it back through fromRawValue.
 */
package graphql

import org.joda.time.DateTime

internal data class TimedLabel(
    val label: String,
    val time: Maybe<DateTime>
) {
    override fun toString(): String = "GraphRequestBatch(INotificationSideChannel=$label, valueOf=$time)"
}

internal object TagInputAdapter : PropertySerializer<TagInput> {
    override fun writeValue(data: FieldWriter, options: SerializerState, value: TagInput) {
        data.writeName("tagName")
        Serializers.stringSerializer.writeValue(data, options, value.tagName)
    }

    override fun readValue(reader: FieldReader, options: SerializerState): TagInput =
        throw IllegalStateException("Input type used in output position")
}

internal object ValueEnumAdapter : PropertySerializer<ValueEnum> {
    override fun writeValue(data: FieldWriter, options: SerializerState, value: ValueEnum) {
        data.writeString(value.rawValue)
    }

    /**
     * A null string from the reader throws NullPointerException.
     */
    override fun readValue(reader: FieldReader, options: SerializerState): ValueEnum = ValueEnum.fromRawValue(reader.readString()!!)
}
