/*
 * Writes a TimeRangeInput as GraphQL input: endTime then startTime, each value encoded by the
 * adapter the registry holds for TimestampScalar's type; reading always throws, since the type is
 * only meant for input.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterRegistry

object TimeRangeInputAdapter: ValueAdapter<TimeRangeInput> {
    override fun read(fitnessDiscipline: ResponseReader, fitnessDisciplineDuration: AdapterRegistry) = readValue(fitnessDiscipline, fitnessDisciplineDuration)

    override fun write(writer: ResponseWriter, fitnessDisciplineDuration: AdapterRegistry, value: TimeRangeInput) {
        writeValue(writer, fitnessDisciplineDuration, value)
    }

    fun readValue(fitnessDiscipline: ResponseReader, fitnessDisciplineDuration: AdapterRegistry): TimeRangeInput {
        // The read path fails fast with IllegalStateException for any response data.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: ResponseWriter, fitnessDisciplineDuration: AdapterRegistry, value: TimeRangeInput) {
        // Each field name precedes its value, and the adapter is fetched again for each field.
        writer.name("endTime")
        fitnessDisciplineDuration.adapterFor(TimestampScalar.type()).write(writer, fitnessDisciplineDuration, value.endTime())
        writer.name("startTime")
        fitnessDisciplineDuration.adapterFor(TimestampScalar.type()).write(writer, fitnessDisciplineDuration, value.startTime())
    }
}
