package o

import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BuiltInAdaptersTest {
    /** Reads "__typename", then rewinds and reads the same object again for "name". */
    private object Named : ResponseAdapter<String> {
        override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
            var typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) typename = BuiltInAdapters.stringAdapter.read(reader, customScalarAdapters)
            reader.rewind()
            var name: String? = null
            while (reader.selectName(listOf("name")) == 0) name = BuiltInAdapters.STRING.read(reader, customScalarAdapters)
            return "$typename:$name"
        }
    }

    @Test
    fun combinatorsReadAndWriteThroughApollo() {
        val adapter = BuiltInAdapters.nullable(BuiltInAdapters.listAdapter(BuiltInAdapters.objectAdapter(Named, true)))
        val json = "[{\"__typename\":\"User\",\"name\":\"Ann\"}]"
        assertEquals(listOf("User:Ann"), adapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty))
        assertNull(adapter.readJson(BufferedSourceJsonReader(Buffer().writeUtf8("null")), CustomScalarAdapters.Empty))
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply { BuiltInAdapters.list(BuiltInAdapters.intAdapter).write(this, CustomScalarAdapters.Empty, listOf(1, 2)) }.flush()
        assertEquals("[1,2]", buffer.readUtf8())
    }
}
