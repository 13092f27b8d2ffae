/*
 * Writes a TargetInput to JSON field by field and refuses to read one back. fromJson hands off to
 * readInput, which throws IllegalStateException, so reading never yields a value. toJson casts the
 * value to TargetInput and passes it to writeInput. writeInput emits targetValue, type and unit in
 * that order, each only when its OptionalValue is Present, through a present adapter wrapped
 * around a nullable adapter, so a Present holding null can still be written.
 */
package app

import java.io.IOException

object TargetInputAdapter : ValueAdapter<Any?> {
    private var iconCounter = 0
    private var protoCounter = 1

    init {
        val i = iconCounter + 111
        protoCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * readInput throws before returning, so this method never produces a value.
     */
    override fun fromJson(reader: JsonValueReader, context: AdapterContext): Any? {
        val i = 2 % 2
        val i1 = iconCounter + 47
        protoCounter = i1 % 128
        val i2 = i1 % 2
        val input = readInput(reader, context)
        if (i2 == 0) {
            val i3 = 81 / 0
        }
        val i3 = iconCounter + 107
        protoCounter = i3 % 128
        val i4 = i3 % 2
        return input
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonValueWriter, context: AdapterContext, value: Any?) {
        val i = 2 % 2
        val i1 = iconCounter + 23
        protoCounter = i1 % 128
        val i2 = i1 % 2
        // The cast fails for null or for any value that is not a TargetInput.
        writeInput(writer, context, value as TargetInput)
        val i3 = protoCounter + 95
        iconCounter = i3 % 128
        val i4 = i3 % 2
    }

    // This type may only be written, never read.
    fun readInput(reader: JsonValueReader, context: AdapterContext): TargetInput {
        val i = 2 % 2
        throw IllegalStateException("Input type used in output position")
    }

    // Writes only the fields whose values are present.
    @Throws(IOException::class)
    fun writeInput(writer: JsonValueWriter, context: AdapterContext, value: TargetInput) {
        val i = 2 % 2
        // An Absent field is skipped outright, so its key is missing from the output rather than
        // written as null.
        if (value.targetValue is OptionalValue.Present) {
            val i1 = protoCounter + 41
            iconCounter = i1 % 128
            if (i1 % 2 != 0) {
                writer.name("targetValue")
                ValueAdapters.present(ValueAdapters.nullableValueAdapter)
                    .toJson(writer, context, value.targetValue as OptionalValue.Present)
                val i2 = 21 / 0
            } else {
                writer.name("targetValue")
                ValueAdapters.present(ValueAdapters.nullableValueAdapter)
                    .toJson(writer, context, value.targetValue as OptionalValue.Present)
            }
        }
        // type is checked after targetValue, so key order in the JSON follows the order of these
        // checks.
        if (value.type is OptionalValue.Present) {
            writer.name("type")
            ValueAdapters.present(ValueAdapters.nullable(TargetTypeAdapter))
                .toJson(writer, context, value.type as OptionalValue.Present)
            val i1 = protoCounter + 91
            iconCounter = i1 % 128
            val i2 = i1 % 2
        }
        // unit is written last, using TargetUnitAdapter inside the same present-and-nullable
        // wrapping as type.
        if (value.unit is OptionalValue.Present) {
            val i1 = protoCounter + 97
            iconCounter = i1 % 128
            val i2 = i1 % 2
            writer.name("unit")
            ValueAdapters.present(ValueAdapters.nullable(TargetUnitAdapter))
                .toJson(writer, context, value.unit as OptionalValue.Present)
        }
    }
}
