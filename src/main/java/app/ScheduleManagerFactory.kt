/*
 * Builds ScheduleManager instances for the dependency graph from seven providers. get and provide
 * call every provider again on each call and pass the results to newInstance, while create only
 * wraps a set of providers into a factory. Nothing is cached here, so whether managers share a
 * dependency depends on what each provider returns.
 */
package app

import javax.inject.Provider

/**
 * The class declares Factory<Any>, yet get returns ScheduleManager, which Kotlin accepts as a
 * narrower override return type.
 */
class ScheduleManagerFactory(private val readerMapProvider: Provider<ReaderMapHolder>, private val polymorphicValidatorProvider: Provider<PolymorphicValidatorHolder>, private val readerArrayProvider: Provider<ReaderArrayHolder>, private val mergeInfoProvider: Provider<MergeInfoHolder>, private val provider: Provider<ScheduleConfig>, private val arraySerializerProvider: Provider<ArraySerializerHolder>, private val buildArraySerializerProvider: Provider<BuildArraySerializerHolder>) : dagger.internal.Factory<Any> {

    override fun get(): ScheduleManager {
        return provide()
    }

    fun provide(): ScheduleManager {
        // The providers are resolved left to right, and the one named provider supplies the
        // ScheduleConfig.
        return newInstance(readerMapProvider.get(), polymorphicValidatorProvider.get(), readerArrayProvider.get(), mergeInfoProvider.get(), provider.get(), arraySerializerProvider.get(), buildArraySerializerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(readerMapProvider: Provider<ReaderMapHolder>, polymorphicValidatorProvider: Provider<PolymorphicValidatorHolder>, readerArrayProvider: Provider<ReaderArrayHolder>, mergeInfoProvider: Provider<MergeInfoHolder>, configProvider: Provider<ScheduleConfig>, arraySerializerProvider: Provider<ArraySerializerHolder>, buildArraySerializerProvider: Provider<BuildArraySerializerHolder>): ScheduleManagerFactory {
            return ScheduleManagerFactory(readerMapProvider, polymorphicValidatorProvider, readerArrayProvider, mergeInfoProvider, configProvider, arraySerializerProvider, buildArraySerializerProvider)
        }

        /**
         * Takes values that are already resolved and passes them, in the order received, to the
         * ScheduleManager constructor, so callers can skip the providers entirely.
         */
        @JvmStatic
        fun newInstance(readerMap: ReaderMapHolder, polymorphicValidator: PolymorphicValidatorHolder, readerArray: ReaderArrayHolder, mergeInfo: MergeInfoHolder, config: ScheduleConfig, arraySerializer: ArraySerializerHolder, buildArraySerializer: BuildArraySerializerHolder): ScheduleManager {
            return ScheduleManager(readerMap, polymorphicValidator, readerArray, mergeInfo, config, arraySerializer, buildArraySerializer)
        }
    }
}
