package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Apollo's built-in adapters and adapter combinators under the names the GraphQL adapters use;
 * each combinator also takes a [smoothScrollToPosition].
 */
object shouldMeasureTwice {
    @JvmField val `access$000`: Adapter<String> = StringAdapter
    @JvmField val valueOf: Adapter<Int> = IntAdapter
    @JvmField val cancel: Adapter<Boolean> = BooleanAdapter
    @JvmField val `INotificationSideChannel$Stub$Proxy`: Adapter<String?> = NullableStringAdapter
    @JvmField val notify: Adapter<Int?> = NullableIntAdapter
    @JvmField val asBinder: Adapter<Double?> = NullableDoubleAdapter
    @JvmField val `INotificationSideChannel$Default`: Adapter<Boolean?> = NullableBooleanAdapter

    /** nullable. */
    @JvmStatic fun <T : Any> valueOf(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()

    @JvmStatic fun <T : Any> valueOf(adapter: smoothScrollToPosition<T>) = valueOf(adapter.asAdapter())

    /** obj. */
    @JvmStatic fun <T> valueOf(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

    @JvmStatic fun <T> valueOf(adapter: smoothScrollToPosition<T>, buffered: Boolean) = valueOf(adapter.asAdapter(), buffered)

    /** obj with its default argument: bit 0 of [mask] set means "buffered" was left out (false). */
    @JvmStatic fun <T> valueOf(adapter: Adapter<T>, buffered: Boolean, mask: Int, marker: Any?): Adapter<T> =
        adapter.obj(buffered && mask and 1 == 0)

    @JvmStatic fun <T> valueOf(adapter: smoothScrollToPosition<T>, buffered: Boolean, mask: Int, marker: Any?) =
        valueOf(adapter.asAdapter(), buffered, mask, marker)

    /** list. */
    @JvmStatic fun <T> cancelAll(adapter: Adapter<T>): Adapter<List<T>> = adapter.list()

    @JvmStatic fun <T> cancelAll(adapter: smoothScrollToPosition<T>) = cancelAll(adapter.asAdapter())

    /** obj. */
    @JvmStatic fun <T> cancelAll(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

    @JvmStatic fun <T> cancelAll(adapter: smoothScrollToPosition<T>, buffered: Boolean) = cancelAll(adapter.asAdapter(), buffered)

    /** present: the adapter of a present [LinearSnapHelper] (an optional input value). */
    @JvmStatic fun <T> INotificationSideChannel(adapter: Adapter<T>) = PresentAdapter(adapter)

    @JvmStatic fun <T> INotificationSideChannel(adapter: smoothScrollToPosition<T>) = PresentAdapter(adapter.asAdapter())

    class PresentAdapter<T>(private val adapter: Adapter<T>) : smoothScrollToPosition<LinearSnapHelper.values<T>> {
        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            LinearSnapHelper.values(adapter.fromJson(reader, customScalarAdapters))

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinearSnapHelper.values<T>) {
            adapter.toJson(writer, customScalarAdapters, value.value)
        }

        fun INotificationSideChannel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinearSnapHelper.values<T>) {
            cancel(writer, customScalarAdapters, value)
        }
    }
}

/** A [smoothScrollToPosition] as Apollo's adapter. */
fun <T> smoothScrollToPosition<T>.asAdapter(): Adapter<T> = (this as? AdapterAsSmoothScroll<T>)?.adapter ?: object : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        this@asAdapter.valueOf(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        this@asAdapter.cancel(writer, customScalarAdapters, value)
    }
}

/** obj: the adapter of a whole object (as an operation's data adapter). */
fun <T> smoothScrollToPosition<T>.valueOf(): smoothScrollToPosition<T> = AdapterAsSmoothScroll(asAdapter().obj())

private class AdapterAsSmoothScroll<T>(val adapter: Adapter<T>) : smoothScrollToPosition<T> {
    override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        adapter.toJson(writer, customScalarAdapters, value)
    }
}
