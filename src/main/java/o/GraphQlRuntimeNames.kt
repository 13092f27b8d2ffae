package o

import com.apollographql.apollo3.api.CustomScalarType

/*
 * Apollo's runtime types under the names that the GraphQL operations and adapters in this package
 * use. Every adapter call gets the operation's custom scalar adapters, whatever its parameter type
 * is called here.
 */
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ScalarAdapters = CustomScalarAdapters
typealias AdapterContext = CustomScalarAdapters
typealias JsonContext = CustomScalarAdapters
typealias ScalarAdapterRegistry = CustomScalarAdapters

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter

typealias ResponseReader = JsonReader
typealias JsonResponseReader = JsonReader
typealias GraphQlJsonReader = JsonReader
typealias ResponseWriter = JsonWriter
typealias JsonResponseWriter = JsonWriter
typealias GraphQlJsonWriter = JsonWriter

/** The adapter registered for a custom scalar (Apollo's responseAdapterFor). */
fun <T : Any> CustomScalarAdapters.adapterFor(type: CustomScalarType): ResponseAdapter<T> =
    responseAdapterFor<T>(type).asResponseAdapter()

fun CustomScalarAdapters.adapterContext(): com.apollographql.apollo3.api.AdapterContext = adapterContext

fun CustomScalarAdapters.context(): com.apollographql.apollo3.api.AdapterContext = adapterContext

val CustomScalarAdapters.context: com.apollographql.apollo3.api.AdapterContext get() = adapterContext

fun JsonReader.selectField(names: List<String>): Int = selectName(names)

fun JsonWriter.writeName(name: String): JsonWriter = name(name)

/** obj: the adapter of a whole object. */
fun <T> com.apollographql.apollo3.api.Adapter<T>.objectAdapter(buffered: Boolean = false) = BuiltInAdapters.obj(this, buffered)

fun <T> com.apollographql.apollo3.api.Adapter<T>.toObjectAdapter(buffered: Boolean = false) = BuiltInAdapters.obj(this, buffered)

/** list. */
fun <T> com.apollographql.apollo3.api.Adapter<T>.listAdapter() = BuiltInAdapters.list(this)

@JvmName("objectAdapterOf")
fun <T> objectAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = o.BuiltInAdapters.obj(adapter, buffered)

@JvmName("listAdapterOf")
fun <T> listAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = o.BuiltInAdapters.list(adapter)

@JvmName("nullableAdapterOf")
fun <T : Any> nullableAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = o.BuiltInAdapters.nullable(adapter)
