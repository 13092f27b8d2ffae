package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's [Adapter] under the names that one family of GraphQL operations and adapters uses:
 * ProtoBufTypeBuilder reads (fromJson) and accessgetALLcp writes (toJson), over the reader
 * [textKeepUpright], the writer [KotshiFilterDto_GroupJsonAdapter] and the scalar adapters
 * [isBinary].
 */
interface DeserializedPackageFragmentImplclassDataFinder1<T> {
    fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): T

    fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: T)
}

/** The adapter as Apollo's, so that Apollo's runtime can read and write with it. */
fun <T> DeserializedPackageFragmentImplclassDataFinder1<T>.asAdapter(): Adapter<T> =
    (this as? ApolloAdapterNames<T>)?.adapter ?: object : Adapter<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
            ProtoBufTypeBuilder(textKeepUpright.of(reader), isBinary(customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            accessgetALLcp(KotshiFilterDto_GroupJsonAdapter.of(writer), isBinary(customScalarAdapters), value)
        }
    }

/** An Apollo adapter under this family's names. */
fun <T> Adapter<T>.asDataFinder(): DeserializedPackageFragmentImplclassDataFinder1<T> = ApolloAdapterNames(this)

internal class ApolloAdapterNames<T>(val adapter: Adapter<T>) : DeserializedPackageFragmentImplclassDataFinder1<T> {
    override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): T =
        adapter.fromJson(reader, customScalarAdapters.adapters)

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: T) {
        adapter.toJson(writer, customScalarAdapters.adapters, value)
    }
}
