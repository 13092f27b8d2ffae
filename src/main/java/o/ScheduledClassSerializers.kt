/*
 * Reads and writes scheduled-class response JSON. ScheduledClassSerializer handles the outer
 * 'scheduledClass' field and delegates its object to TypedObjectSerializer. That serializer reads
 * '__typename' first and only then decides whether to parse the class fields. Writing keeps the
 * same order, emitting the typename before any fields.
 */
package o

import o.ScheduledClassFragments.FieldsSerializer
import o.ScheduledClassQuery.ScheduledClassData
import o.ScheduledClassQuery.TypedObjectData

public object ScheduledClassSerializers {
    public object ScheduledClassSerializer : ResponseSerializer<ScheduledClassData> {
        public val fieldNames: List<String> = listOf("scheduledClass")

        public override fun read(
            reader: JsonReader,
            context: SerializationContext
        ): ScheduledClassData =
            run {
                var value: TypedObjectData? = null
                // The loop runs until selectName returns anything but 0. A repeated field
                // overwrites the earlier value.
                while(true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> value = ResponseSerializers.wrap(TypedObjectSerializer, true).read(reader, context)
                        else -> break
                    }
                }
                // A missing 'scheduledClass' field leaves value null, so this throws.
                return@run ScheduledClassData(value!!)
            }

        public override fun write(
            writer: JsonWriter,
            context: SerializationContext,
            `value`: ScheduledClassData
        ): Unit =
            run {
                writer.name("scheduledClass")
                ResponseSerializers.wrap(TypedObjectSerializer, true).write(writer, context, value.typed())
            }
    }

    public object TypedObjectSerializer : ResponseSerializer<TypedObjectData> {
        public val typenameKey: List<String> = listOf("__typename")

        public override fun read(reader: JsonReader, context: SerializationContext): TypedObjectData =
            run {
                var typename : String? = null
                while(true) {
                    when (reader.selectName(typenameKey)) {
                        0 -> typename = ResponseSerializers.stringSerializer.read(reader, context)

                        else -> break
                    }
                }
                // An object without '__typename' fails here.
                val nnTypename = typename ?: error("__typename was not found")

                var data: ParsedObject? = null
                // Fields are parsed only when the typename passes the 'ScheduledClass' check under
                // the current variables; otherwise data stays null.
                if (ScheduledClassChecks.matches(ScheduledClassChecks.key("ScheduledClass"), context.variables().variableValues(), nnTypename, context.variables(), null)) {
                    // The typename loop has already advanced into the object, so the reader is
                    // rewound before FieldsSerializer reads it.
                    reader.rewind()
                    data = FieldsSerializer.read(reader, context)
                }

                return TypedObjectData(nnTypename, data)
            }

        public override fun write(
            writer: JsonWriter,
            context: SerializationContext,
            `value`: TypedObjectData
        ): Unit {
            writer.name("__typename")
            ResponseSerializers.stringSerializer.write(writer, context, value.typename())

            // An unmatched type writes only its typename.
            if (value.data() != null) {
                FieldsSerializer.write(writer, context, value.data()!!)
            }
        }
    }
}
