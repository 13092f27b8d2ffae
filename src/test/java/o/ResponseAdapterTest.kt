package o

import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseAdapterTest {
    /** Implements the callers' read/write names only. */
    private object Upper : ResponseAdapter<String> {
        override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = reader.nextString()!!.uppercase()

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
            writer.value(value.lowercase())
        }
    }

    /** Implements Apollo's fromJson/toJson only. */
    private object Plain : ResponseAdapter<String> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = reader.nextString()!!

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
            writer.value(value)
        }
    }

    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    private fun written(block: (JsonWriter) -> Unit): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply(block).flush()
        return buffer.readUtf8()
    }

    @Test
    fun eitherPairOfNamesReadsAndWrites() {
        assertEquals("AB", Upper.fromJson(reader("\"ab\""), CustomScalarAdapters.Empty))
        assertEquals("AB", Upper.readJson(reader("\"ab\""), CustomScalarAdapters.Empty))
        assertEquals("\"ab\"", written { Upper.toJson(it, CustomScalarAdapters.Empty, "AB") })
        assertEquals("ab", Plain.read(reader("\"ab\""), CustomScalarAdapters.Empty))
        assertEquals("\"AB\"", written { Plain.writeTo(it, CustomScalarAdapters.Empty, "AB") })
    }
}
