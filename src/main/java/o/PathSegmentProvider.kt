/*
 * Dependency factory that builds a PathSegment from a service module and three injected providers.
 * Each get takes a value from every provider, passes them with the module to module.provide, and
 * returns the result through ArrayType.checkNotNull.
 */
package o

import com.calmevan.callisto.dagger.CallistoServiceModule
import com.calmevan.network.http.serialization.JsonHelper
import javax.inject.Provider

class PathSegmentProvider(
    private val module: CallistoServiceModule,
    private val property: Provider<ServiceProperty>,
    private val cache: Provider<MemoryCache>,
    private val helper: Provider<JsonHelper>
) : InstanceFactory<Any> {

    override fun get(): PathSegment {
        return buildPathSegment()
    }
    /**
     * The providers are read on every call, so repeated gets can receive different
     * ServiceProperty, MemoryCache or JsonHelper objects.
     */
    fun buildPathSegment(): PathSegment {
        return providePathSegment(module,
            property.get(),
            cache.get(),
            helper.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: CallistoServiceModule,
            property: Provider<ServiceProperty>,
            cache: Provider<MemoryCache>,
            helper: Provider<JsonHelper>
        ): PathSegmentProvider = PathSegmentProvider(module, property, cache, helper)

        /**
         * Takes values that are already resolved, so callers can build a PathSegment without a
         * factory.
         */
        @JvmStatic
        fun providePathSegment(
            module: CallistoServiceModule,
            property: ServiceProperty,
            cache: MemoryCache,
            helper: JsonHelper
        ): PathSegment {
            return ArrayType.checkNotNull(module.provide(property, cache, helper))
        }
    }
}
