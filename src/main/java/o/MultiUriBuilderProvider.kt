/*
 * Dagger factory for MultiUri$Builder: each get or provide pulls a StartLocation and a PathSegment
 * from their providers, asks the module for the service component matching them, and hands that
 * component to ArrayType.values, whose return is the builder.
 */
package o

import com.calmevan.callisto.dagger.CallistoServiceModule
import javax.inject.Provider

class MultiUriBuilderProvider(private val module: CallistoServiceModule, private val locationProvider: Provider<StartLocation>, private val segmentProvider: Provider<PathSegment>) : dagger.internal.Factory<Any> {

    override fun get(): `MultiUri$Builder` {
        return provide()
    }

    fun provide(): `MultiUri$Builder` {
        // Both providers are queried on every call, so nothing is kept between calls here.
        return createBuilder(module, locationProvider.get(), segmentProvider.get())
    }

    companion object {

        @JvmStatic
        fun of(module: CallistoServiceModule, locationProvider: Provider<StartLocation>, segmentProvider: Provider<PathSegment>): MultiUriBuilderProvider {
            return MultiUriBuilderProvider(module, locationProvider, segmentProvider)
        }

        @JvmStatic
        fun createBuilder(module: CallistoServiceModule, location: StartLocation, segment: PathSegment): `MultiUri$Builder` {
            return ArrayType.values(module.getServiceComponent(location, segment))
        }
    }
}
