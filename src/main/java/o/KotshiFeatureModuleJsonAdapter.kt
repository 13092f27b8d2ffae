package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Apollo's built-in adapters and adapter combinators under the names that the adapters of
 * [DeserializedPackageFragmentImplclassDataFinder1] use.
 */
object KotshiFeatureModuleJsonAdapter {
    @JvmField val scheduleImpl: DeserializedPackageFragmentImplclassDataFinder1<String> = StringAdapter.asDataFinder()
    @JvmField val BuiltInFictitiousFunctionClassFactory: DeserializedPackageFragmentImplclassDataFinder1<Int> = IntAdapter.asDataFinder()
    @JvmField val accessgetALLcp: DeserializedPackageFragmentImplclassDataFinder1<Boolean> = BooleanAdapter.asDataFinder()
    @JvmField val updateHead: DeserializedPackageFragmentImplclassDataFinder1<String?> = NullableStringAdapter.asDataFinder()
    @JvmField val getPurchaseDetailsMap: DeserializedPackageFragmentImplclassDataFinder1<Boolean?> = NullableBooleanAdapter.asDataFinder()
    @JvmField val buildTransitiondefault: DeserializedPackageFragmentImplclassDataFinder1<Int?> = NullableIntAdapter.asDataFinder()
    @JvmField val ChannelKtcollect1: DeserializedPackageFragmentImplclassDataFinder1<Double?> = NullableDoubleAdapter.asDataFinder()

    /** nullable. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> setIconSize(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>): DeserializedPackageFragmentImplclassDataFinder1<T?> =
        (adapter.asAdapter() as Adapter<Any>).nullable().asDataFinder() as DeserializedPackageFragmentImplclassDataFinder1<T?>

    /** list. */
    @JvmStatic
    fun <T> accessgetALLcp(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>): ListAdapter<T> = ListAdapter(adapter)

    class ListAdapter<T>(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>) :
        DeserializedPackageFragmentImplclassDataFinder1<List<T>> by adapter.asAdapter().list().asDataFinder() {

        /** Reads the list (the read under the name that the callers of a list adapter use). */
        fun setIconSize(reader: textKeepUpright, customScalarAdapters: isBinary): List<T> =
            ProtoBufTypeBuilder(reader, customScalarAdapters)
    }

    /** obj: the adapter of a whole object; buffered reads the object ahead so that its fragments can rewind. */
    @JvmStatic
    fun <T> BuiltInFictitiousFunctionClassFactory(
        adapter: DeserializedPackageFragmentImplclassDataFinder1<T>,
        buffered: Boolean,
    ): DeserializedPackageFragmentImplclassDataFinder1<T> = adapter.asAdapter().obj(buffered).asDataFinder()

    /** obj, unbuffered, which also writes a present optional value (present). */
    @JvmStatic
    fun <T> BuiltInFictitiousFunctionClassFactory(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>): ObjectAdapter<T> =
        ObjectAdapter(adapter)

    class ObjectAdapter<T>(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>) :
        DeserializedPackageFragmentImplclassDataFinder1<T> by BuiltInFictitiousFunctionClassFactory(adapter, false) {
        private val inner = adapter

        /** present: writes the value of a present optional with the wrapped adapter. */
        fun ProtoBufTypeBuilder(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: isNewlyReceivedPushStory.accessgetALLcp<T>) {
            inner.accessgetALLcp(writer, customScalarAdapters, value.value)
        }
    }

    /** obj, unbuffered. */
    @JvmStatic
    fun <T> findIgnoreUnknownProperties(adapter: DeserializedPackageFragmentImplclassDataFinder1<T>): DeserializedPackageFragmentImplclassDataFinder1<T> =
        BuiltInFictitiousFunctionClassFactory(adapter, false)

    /** obj, unbuffered, of an adapter written in Apollo's form. */
    @JvmStatic
    fun <T> findIgnoreUnknownProperties(adapter: Adapter<T>): DeserializedPackageFragmentImplclassDataFinder1<T> =
        adapter.obj().asDataFinder()

    /** obj with its default argument: bit 0 of [mask] set means "buffered" was left out (false). */
    @JvmStatic
    fun <T> findIgnoreUnknownProperties(
        adapter: DeserializedPackageFragmentImplclassDataFinder1<T>,
        buffered: Boolean,
        mask: Int,
        marker: Any?,
    ): DeserializedPackageFragmentImplclassDataFinder1<T> = BuiltInFictitiousFunctionClassFactory(adapter, buffered && mask and 1 == 0)
}

/** obj, unbuffered: the adapter of an operation's whole data object. */
fun <T> DeserializedPackageFragmentImplclassDataFinder1<T>.findIgnoreUnknownProperties(): DeserializedPackageFragmentImplclassDataFinder1<T> =
    KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(this)
