/*
 * Quota writes a ClassIdListInput as a single JSON field, "raltabexClassIdList", whose value is
 * the input's class-id list written through a list adapter. Reading is not supported, so fromJson
 * always throws.
 */
package o

object Quota : JsonValueAdapter<ClassIdListInput> {
    override fun toJson(jsonWriter: KotshiFilterDto_GroupJsonAdapter, jsonSerializationContext: AdapterContext, value: ClassIdListInput) {
        write(jsonWriter, jsonSerializationContext, value)
    }

    override fun fromJson(jsonElement: JsonInput, jsonDeserializationContext: AdapterContext): ClassIdListInput {
        return readValue(jsonElement, jsonDeserializationContext)
    }

    // This input type is only ever written, never read back.
    fun readValue(jsonElement: JsonInput, jsonDeserializationContext: AdapterContext): ClassIdListInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun write(jsonWriter: KotshiFilterDto_GroupJsonAdapter, jsonSerializationContext: AdapterContext, value: ClassIdListInput) {
        // Only the field name and its value are written here; the enclosing object must already be
        // open on the writer.
        jsonWriter.name("raltabexClassIdList")
        KotshiFeatureModuleJsonAdapter.listAdapter(KotshiFeatureModuleJsonAdapter.scheduleImpl).toJson(jsonWriter, jsonSerializationContext, value.classIdList())
    }
}
