/*
 * Parses JSON from a Reader into T through a Gson TypeAdapter looked up once at construction, by
 * class or by type token; companion functions build adapters whose target is a map with string
 * keys.
 */
package app

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.Reader
import o.isPreferredNextFocus

class GsonAdapter<T> private constructor(
    private val values: TypeAdapter<T>
) : isPreferredNextFocus<T> {

    constructor(clazz: Class<T>, gson: Gson) : this(gson.getAdapter(clazz))

    constructor(typeToken: TypeToken<T>, gson: Gson) : this(gson.getAdapter(typeToken))

    override fun INotificationSideChannel(reader: Reader): T = values.fromJson(reader)

    companion object {
        fun INotificationSideChannel(gson: Gson): GsonAdapter<Map<String, Any>>
            = GsonAdapter(object : TypeToken<Map<String, Any>>() {}, gson)

        fun <T> forMapOf(clazz: Class<T>, gson: Gson): GsonAdapter<Map<String, T>> {
            // Builds the Map<String, clazz> type at runtime, because a generic class argument
            // cannot be named in a TypeToken literal.
            val typeToken = TypeToken.getParameterized(MutableMap::class.java, String::class.java, clazz) as TypeToken<Map<String, T>>
            return GsonAdapter(typeToken, gson)
        }
    }
}
