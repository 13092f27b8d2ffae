package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present as presentOf
import com.apollographql.apollo3.api.list as listOf
import com.apollographql.apollo3.api.nullable as nullableOf
import com.apollographql.apollo3.api.obj as objOf

/**
 * Apollo's built-in adapters and adapter combinators, under the several names the GraphQL
 * adapters call them by, as [ResponseAdapter]s. GraphQL's ID is read and written as a string and
 * its Float as a Double.
 */
object BuiltInAdapters {
    @JvmField val StringAdapter = com.apollographql.apollo3.api.StringAdapter.asResponseAdapter()
    @JvmField val stringAdapter = StringAdapter
    @JvmField val STRING = StringAdapter
    @JvmField val IdAdapter = StringAdapter
    @JvmField val idAdapter = StringAdapter
    @JvmField val ID = StringAdapter
    @JvmField val IntAdapter = com.apollographql.apollo3.api.IntAdapter.asResponseAdapter()
    @JvmField val intAdapter = IntAdapter
    @JvmField val INT = IntAdapter
    @JvmField val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter.asResponseAdapter()
    @JvmField val booleanAdapter = BooleanAdapter
    @JvmField val BOOLEAN = BooleanAdapter
    @JvmField val DoubleAdapter = com.apollographql.apollo3.api.DoubleAdapter.asResponseAdapter()
    @JvmField val doubleAdapter = DoubleAdapter
    @JvmField val DOUBLE = DoubleAdapter
    @JvmField val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter.asResponseAdapter()
    @JvmField val nullableDoubleAdapter = NullableDoubleAdapter
    @JvmField val FLOAT = DoubleAdapter
    @JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter.asResponseAdapter()
    @JvmField val nullableStringAdapter = NullableStringAdapter
    @JvmField val NULLABLE_STRING = NullableStringAdapter
    @JvmField val textAdapter = StringAdapter
    @JvmField val nullableTextAdapter = NullableStringAdapter
    @JvmField val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter.asResponseAdapter()
    @JvmField val NULLABLE_INT = NullableIntAdapter
    @JvmField val nullableIntAdapter = NullableIntAdapter
    @JvmField val nullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter.asResponseAdapter()

    @JvmStatic @JvmOverloads
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ResponseAdapter<T> = adapter.objOf(buffered).asResponseAdapter()

    @JvmStatic @JvmOverloads
    fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean = false) = obj(adapter, buffered)

    @JvmStatic fun <T> asObject(adapter: Adapter<T>, buffered: Boolean) = obj(adapter, buffered)

    @JvmStatic fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean) = obj(adapter, buffered)

    @JvmStatic fun <T : Any> nullable(adapter: Adapter<T>): ResponseAdapter<T?> = adapter.nullableOf().asResponseAdapter()

    @JvmStatic fun <T : Any> nullableAdapter(adapter: Adapter<T>) = nullable(adapter)

    @JvmStatic fun <T> list(adapter: Adapter<T>): ResponseAdapter<List<T>> = adapter.listOf().asResponseAdapter()

    @JvmStatic fun <T> listAdapter(adapter: Adapter<T>) = list(adapter)

    @JvmStatic fun <T> asList(adapter: Adapter<T>) = list(adapter)

    /** Apollo's present: an Optional.Present input value. */
    @JvmStatic fun <T> present(adapter: Adapter<T>): ResponseAdapter<Optional.Present<T>> = adapter.presentOf().asResponseAdapter()

    @JvmStatic fun <T> optional(adapter: Adapter<T>) = present(adapter)

    @JvmStatic fun <T> presentAdapter(adapter: Adapter<T>) = present(adapter)
}
