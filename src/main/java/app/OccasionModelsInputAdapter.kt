/*
 * Writes the fitnessDiscipline name and then its value through ValueAdapters.delegate; fromJson
 * always throws, since this type only appears as input.
 */
package app

object OccasionModelsInputAdapter : JsonTypeAdapter<OccasionModels> {
    override fun toJson(message: JsonOutput, scalarAdapters: ScalarAdapters, value: OccasionModels) {
        message.name("fitnessDiscipline")
        ValueAdapters.delegate.toJson(message, scalarAdapters, value.fitnessDiscipline)
    }

    override fun fromJson(reader: JsonInput, scalarAdapters: ScalarAdapters): OccasionModels {
        throw IllegalStateException("Input type used in output position")
    }
}
