package o

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class KotshiFeatureModuleJsonAdapterTest {
    /** An object with one "count" field, read and written under the second family's names. */
    private object Count : DeserializedPackageFragmentImplclassDataFinder1<Int> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): Int {
            var count = 0
            while (reader.BuiltInFictitiousFunctionClassFactory(listOf("count")) == 0) {
                count = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, customScalarAdapters)
            }
            return count
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: Int) {
            writer.ProtoBufTypeBuilder("count")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, customScalarAdapters, value)
        }
    }

    private val scalars = isBinary(CustomScalarAdapters.Empty)

    private fun reader(json: String) = textKeepUpright.of(BufferedSourceJsonReader(Buffer().writeUtf8(json)))

    private fun written(write: (KotshiFilterDto_GroupJsonAdapter) -> Unit): String {
        val buffer = Buffer()
        val writer = BufferedSinkJsonWriter(buffer)
        write(KotshiFilterDto_GroupJsonAdapter.of(writer))
        writer.flush()
        return buffer.readUtf8()
    }

    @Test
    fun listObjectAndNullableAdaptersReadAndWriteAsApollos() {
        val list = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(Count, false, 1, null))
        assertEquals(listOf(3, 4), list.setIconSize(reader("[{\"count\":3},{\"count\":4}]"), scalars))
        assertEquals("[{\"count\":5}]", written { list.accessgetALLcp(it, scalars, listOf(5)) })
        val nullable = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.scheduleImpl)
        assertEquals(null, nullable.ProtoBufTypeBuilder(reader("null"), scalars))
        assertEquals("\"a\"", written { nullable.accessgetALLcp(it, scalars, "a") })
    }

    @Test
    fun presentOptionalWritesItsValueAndAnApolloAdapterWrapsTheFamilysOne() {
        val present = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(KotshiFeatureModuleJsonAdapter.buildTransitiondefault)
        assertEquals("null", written { present.ProtoBufTypeBuilder(it, scalars, isNewlyReceivedPushStory.accessgetALLcp(null)) })
        assertEquals("7", written { present.ProtoBufTypeBuilder(it, scalars, isNewlyReceivedPushStory.accessgetALLcp(7)) })
        val apollo = Count.findIgnoreUnknownProperties().asAdapter()
        assertEquals(9, apollo.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("{\"count\":9}")), CustomScalarAdapters.Empty))
    }
}
