package common

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NamedAdapterTest {
    /** An adapter for (name, count) written with the renamed reader and writer calls. */
    private class CountAdapter : NamedAdapter<Pair<String, Int>>("KotshiJsonAdapter(Count)") {
        private val options = JsonReader.Options.of("name", "count")

        override fun fromJson(reader: JsonReader): Pair<String, Int>? {
            if (reader.peekToken() == JsonReader.Token.NULL) return reader.readNull()
            var name = ""
            var count = 0
            reader.openObject()
            while (reader.hasMore()) {
                when (reader.matchName(options)) {
                    0 -> name = reader.readString()
                    1 -> count = reader.readInt()
                    else -> {
                        reader.skipFieldName()
                        reader.skipFieldValue()
                    }
                }
            }
            reader.closeObject()
            return name to count
        }

        override fun toJson(writer: JsonWriter, value: Pair<String, Int>?) {
            if (value == null) {
                writer.writeNull()
                return
            }
            writer.openObject()
            writer.writeName("name").writeString(value.first)
            writer.fieldName("count").numberValue(value.second)
            writer.closeObject()
        }
    }

    @Test
    fun readsAndWritesThroughTheRenamedCalls() {
        val adapter = CountAdapter()
        assertEquals("a" to 3, adapter.fromJson("""{"name":"a","extra":[1],"count":3}"""))
        assertEquals("""{"name":"a","count":3}""", adapter.toJson("a" to 3))
        assertNull(adapter.fromJson("null"))
        assertEquals("null", adapter.toJson(null))
        assertEquals("KotshiJsonAdapter(Count)", adapter.toString())
    }

    @Test
    fun enumStringsSelectAsInMoshi() {
        val reader = JsonReader.of(Buffer().writeUtf8("""["b","z"]"""))
        val adapter = object : NamedAdapter<Int>("x") {
            override fun fromJson(reader: JsonReader): Int? = null
            override fun toJson(writer: JsonWriter, value: Int?) = Unit
            fun select(reader: JsonReader, options: JsonReader.Options): Int = reader.selectValue(options)
        }
        val options = JsonReader.Options.of("a", "b")
        reader.beginArray()
        assertEquals(1, adapter.select(reader, options))
        assertEquals(-1, adapter.select(reader, options))
    }
}
