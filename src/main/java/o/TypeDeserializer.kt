/*
 * Dagger factory that assembles a NamedType from seven injected providers. Each get call resolves
 * every provider afresh and passes the results, in constructor order, to newInstance, so this
 * factory keeps no instance of its own. create only wraps the providers without resolving any of
 * them.
 */
package o

import com.calmevan.wearos.common.data.WelleTiaDatesHelper
import javax.inject.Provider

class TypeDeserializer(private val filter: Provider<SimpleBeanPropertyFilter.FilterExceptFilter>, private val context: Provider<SettableProducerContext>, private val serializer: Provider<ArraySerializer>, private val watchMessageCallbacks: Provider<WatchMessageCallbacks>, private val backend: Provider<WebpAnimationBackend>, private val helper: Provider<WelleTiaDatesHelper>, private val manager: Provider<AppEventsCAPIManager>) : dagger.internal.Factory<NamedType> {
    override fun get(): NamedType = provideInstance()

    /**
     * Providers are read in declaration order, and one that throws stops construction before
     * NamedType is built.
     */
    fun provideInstance(): NamedType = newInstance(filter.get(), context.get(), serializer.get(), watchMessageCallbacks.get(), backend.get(), helper.get(), manager.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<SimpleBeanPropertyFilter.FilterExceptFilter>, provider1: Provider<SettableProducerContext>, provider2: Provider<ArraySerializer>, provider3: Provider<WatchMessageCallbacks>, provider4: Provider<WebpAnimationBackend>, provider5: Provider<WelleTiaDatesHelper>, provider6: Provider<AppEventsCAPIManager>) = TypeDeserializer(provider, provider1, provider2, provider3, provider4, provider5, provider6)

        // Static entry for callers already holding the dependencies, and its argument order must
        // match the NamedType constructor.
        @JvmStatic
        fun newInstance(filter: SimpleBeanPropertyFilter.FilterExceptFilter, context: SettableProducerContext, serializer: ArraySerializer, callbacks: WatchMessageCallbacks, backend: WebpAnimationBackend, helper: WelleTiaDatesHelper, manager: AppEventsCAPIManager): NamedType = NamedType(filter, context, serializer, callbacks, backend, helper, manager)
    }
}
