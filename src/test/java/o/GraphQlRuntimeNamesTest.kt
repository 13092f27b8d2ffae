package o

import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class GraphQlRuntimeNamesTest {
    @Test
    fun adapterForIsTheRegisteredScalarAdapter() {
        val dateTime = CustomScalarType("DateTime", "kotlin.String")
        val scalars: ScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Builder().add(dateTime, BuiltInAdapters.StringAdapter).build()
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8("{\"at\":\"2024-01-02\"}")).apply { beginObject() }
        assertEquals(0, reader.selectField(listOf("at")))
        assertEquals("2024-01-02", scalars.adapterFor<String>(dateTime).read(reader, scalars))
        assertEquals(scalars.adapterContext, scalars.context())
    }
}
