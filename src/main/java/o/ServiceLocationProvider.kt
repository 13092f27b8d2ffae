/*
 * Supplies a QuotedUtf8: each get() resolves a StartLocation and a PathSegmentCheck from their
 * providers and passes both to CallistoServiceModule.getSessionToken. That result then goes
 * through ArrayType.values. The module instance is held directly, while the other two values are
 * resolved on each call.
 */
package o

import com.calmevan.callisto.dagger.CallistoServiceModule

import javax.inject.Provider

import o.ArrayType

class ServiceLocationProvider(
    private val module: CallistoServiceModule,
    private val location: Provider<StartLocation>,
    private val segment: Provider<PathSegmentCheck>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return createQuotedUtf8()
    }

    fun createQuotedUtf8(): QuotedUtf8 {
        return provideQuotedUtf8(
            module,
            location.get(),
            segment.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: CallistoServiceModule,
            provider: Provider<StartLocation>,
            provider1: Provider<PathSegmentCheck>
        ): ServiceLocationProvider {
            // Only stores the arguments; provider supplies location and provider1 supplies
            // segment.
            return ServiceLocationProvider(module, provider, provider1)
        }

        @JvmStatic
        fun provideQuotedUtf8(
            module: CallistoServiceModule,
            location: StartLocation,
            segment: PathSegmentCheck
        ): QuotedUtf8 {
            return ArrayType.values(module.getSessionToken(location, segment))
        }
    }
}
