package o

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's [JsonWriter] with the names that the adapters of [DeserializedPackageFragmentImplclassDataFinder1]
 * call: ProtoBufTypeBuilder writes a field name, setIconSize a string value.
 */
interface KotshiFilterDto_GroupJsonAdapter : JsonWriter {
    fun ProtoBufTypeBuilder(name: String): JsonWriter = name(name)

    fun setIconSize(value: String): JsonWriter = value(value)

    companion object {
        @JvmStatic
        fun of(writer: JsonWriter): KotshiFilterDto_GroupJsonAdapter = writer as? KotshiFilterDto_GroupJsonAdapter ?: Names(writer)
    }

    private class Names(writer: JsonWriter) : KotshiFilterDto_GroupJsonAdapter, JsonWriter by writer
}
