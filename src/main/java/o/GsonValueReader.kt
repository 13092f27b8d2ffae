/*
 * Reads a JSON document from a Reader into T through a Gson TypeAdapter, which each constructor
 * resolves once from either a Class or a TypeToken. The companion object builds readers for maps
 * keyed by String.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Reader

class GsonValueReader<T : Any> private constructor(
    private val adapter: TypeAdapter<T>
) : ValueReader<T> {
    constructor(valueType: Class<T>, gson: Gson) : this(gson.getAdapter(valueType))
    constructor(typeToken: TypeToken<T>, gson: Gson) : this(gson.getAdapter(typeToken))

    @Throws(IOException::class)
    override fun read(reader: Reader): T = adapter.fromJson(reader)

    companion object {
        fun untypedMap(gson: Gson) = GsonValueReader(StringMapTypeToken(), gson)
        // getParameterized builds Map<String, valueType> at runtime because a type parameter on
        // its own is erased, and the cast gives that token its matching static type.
        fun <T : Any> typedMap(valueType: Class<T>, gson: Gson) =
            GsonValueReader(
                TypeToken.getParameterized(
                    Map::class.java,
                    String::class.java,
                    valueType
                ) as TypeToken<Map<String, T>>,
                gson
            )
    }
}
