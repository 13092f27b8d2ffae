/*
 * Serializes a WorkoutSessionInput as a set of named fields and cannot decode one. Both read and
 * write go through readInput and writeInput. read always ends in an IllegalStateException, because
 * it calls readInput before it can return. writeInput always writes deviceType, fitnessDiscipline,
 * isDigital and isOutdoor. It writes each optional field only when that field is
 * OptionalInput.Present, so absent values are left out instead of being written as null.
 */
package app

object WorkoutSessionInputAdapter : ValueAdapter<Any> {

    private var counterA = 1
    private var counterB = 0

    init {
        val i = counterA + 21
        counterB = i % 128
        val i1 = i % 2
    }

    override fun read(reader: InputReader, context: AdapterContext): Any {
        val i = 2 % 2
        val i1 = counterA + 39
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            readInput(reader, context)
            throw NullPointerException()
        }
        val value = readInput(reader, context)
        val i2 = counterA + 15
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun write(writer: OutputWriter, context: AdapterContext, value: Any) {
        val i = 2 % 2
        val i1 = counterA + 125
        counterB = i1 % 128
        val i2 = i1 % 2
        // The unchecked cast throws ClassCastException when value is not a WorkoutSessionInput,
        // before anything is written.
        writeInput(writer, context, value as WorkoutSessionInput)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Always throws, whatever the reader holds, so every read call fails here.
     */
    fun readInput(reader: InputReader, context: AdapterContext): WorkoutSessionInput {
        val i = 2 % 2
        throw IllegalStateException("Input type used in output position")
    }

    fun writeInput(writer: OutputWriter, context: AdapterContext, value: WorkoutSessionInput) {
        val i: Int = 2 % 2
        // Keys are written in alphabetical order, and absent optional keys are skipped.
        writer.writeName("deviceType")
        ValueAdapters.textAdapter.write(writer, context, value.deviceType)
        writer.writeName("fitnessDiscipline")
        ValueAdapters.textAdapter.write(writer, context, value.fitnessDiscipline)
        // A Present goal may still hold null, which is why the object adapter is wrapped as
        // nullable.
        if (value.goal is OptionalInput.Present) {
            writer.writeName("goal")
            ValueAdapters.present(ValueAdapters.nullable(ValueAdapters.objectAdapter(GoalInputAdapter)))
                .writePresent(writer, context, value.goal as OptionalInput.Present)
        }
        // isDigital does not come from a plain property. The value is passed to
        // WorkoutSessionInput.dispatch together with its identity hash, which is fetched from
        // System.identityHashCode by reflection, and the result is cast to Boolean.
        writer.writeName("isDigital")
        ValueAdapters.booleanAdapter.write(
            writer, context,
            WorkoutSessionInput.dispatch(
                arrayOf<Any?>(value), 113205055, -113205055,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, value) as Int
            ) as Boolean
        )
        if (value.isHeartRateMonitorConnected is OptionalInput.Present) {
            writer.writeName("isHeartRateMonitorConnected")
            ValueAdapters.present(ValueAdapters.nullableBooleanAdapter)
                .writePresent(writer, context, value.isHeartRateMonitorConnected as OptionalInput.Present)
        }
        writer.writeName("isOutdoor")
        // isOutdoor is a plain Boolean, so it is written on every call.
        ValueAdapters.booleanAdapter.write(writer, context, value.isOutdoor)
        if (value.subscriptionId is OptionalInput.Present) {
            val i1 = counterB + 55
            counterA = i1 % 128
            val i2 = i1 % 2
            writer.writeName("subscriptionId")
            ValueAdapters.present(ValueAdapters.nullableTextAdapter)
                .writePresent(writer, context, value.subscriptionId as OptionalInput.Present)
        }
        if (value.willManuallyEndWorkout is OptionalInput.Present) {
            writer.writeName("willManuallyEndWorkout")
            ValueAdapters.present(ValueAdapters.nullableBooleanAdapter)
                .writePresent(writer, context, value.willManuallyEndWorkout as OptionalInput.Present)
        }
        val i1 = counterB + 75
        counterA = i1 % 128
        val i2 = i1 % 2
    }
}
