/*
 * Supplies a Deserializer: get() calls createDeserializer(), which fetches
 * CallistoSegmentAnalytics from its provider on each call and passes it to
 * AppModule.provideDeserializer. That result then goes through ArrayType.values before it is
 * returned.
 */
package o

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics
import com.calmevan.callisto.dagger.AppModule

import javax.inject.Provider

import o.ArrayType

class AnalyticsClientProvider(
    private val module: AppModule,
    private val analytics: Provider<CallistoSegmentAnalytics>
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        return createDeserializer()
    }

    fun createDeserializer(): Deserializer {
        return provideDeserializer(
            module,
            analytics.get()
        )
    }

    companion object {

        /**
         * Only stores the module and the provider, so analytics is first fetched when get() or
         * createDeserializer() runs.
         */
        @JvmStatic
        fun create(
            module: AppModule,
            provider: Provider<CallistoSegmentAnalytics>
        ): AnalyticsClientProvider {
            return AnalyticsClientProvider(module, provider)
        }

        @JvmStatic
        fun provideDeserializer(
            module: AppModule,
            analytics: CallistoSegmentAnalytics
        ): Deserializer {
            return ArrayType.values(module.provideDeserializer(analytics))
        }
    }
}
