package graphql

import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import o.asResponseAdapter

/*
 * Apollo's runtime types under the names that the GraphQL operations and adapters in this package
 * use (see o.GraphQlRuntimeNames).
 */
typealias ScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ScalarAdapterRegistry = ScalarAdapters
typealias AdapterOptions = ScalarAdapters

typealias ResponseReader = JsonReader
typealias GraphQlJsonReader = JsonReader
typealias ResponseWriter = JsonWriter
typealias GraphQlJsonWriter = JsonWriter
typealias JsonFieldReader = JsonReader
typealias JsonFieldWriter = JsonWriter

typealias ResponseAdapter<T> = o.ResponseAdapter<T>
typealias FieldAdapter<T> = o.ResponseAdapter<T>
typealias ValueAdapter<T> = o.ResponseAdapter<T>
typealias BuiltInAdapters = o.BuiltInAdapters

/** The adapter registered for a custom scalar (Apollo's responseAdapterFor). */
fun <T : Any> ScalarAdapters.adapterFor(type: CustomScalarType): ResponseAdapter<T> =
    responseAdapterFor<T>(type).asResponseAdapter()

fun ScalarAdapters.adapterContext(): com.apollographql.apollo3.api.AdapterContext = adapterContext

fun ScalarAdapters.context(): com.apollographql.apollo3.api.AdapterContext = adapterContext

@JvmName("objectAdapterOf")
fun <T> objectAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = o.BuiltInAdapters.obj(adapter, buffered)

@JvmName("listAdapterOf")
fun <T> listAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = o.BuiltInAdapters.list(adapter)

@JvmName("nullableAdapterOf")
fun <T : Any> nullableAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = o.BuiltInAdapters.nullable(adapter)
