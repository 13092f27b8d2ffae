/*
 * Builds BrowseProgramsCarouselDelegate instances for injection. create wraps two providers in a
 * factory. get and provideDelegate fetch a ResourceProvider and a PaddingCalculator from those
 * providers on every call and hand them to newInstance, so each call builds a new delegate.
 * Whether the dependencies are shared depends on the providers.
 */
package o

import javax.inject.Provider

/**
 * Creates [BrowseProgramsCarouselDelegate] instances.
 */
class BrowseProgramsCarouselDelegateFactory(
    private val resourceProvider: Provider<ResourceProvider>,
    private val paddingCalculatorProvider: Provider<PaddingCalculator>
) : ObjectFactory<Any> {

    /**
     * Typed as Any to satisfy ObjectFactory<Any>, so callers must cast the result to the delegate
     * type.
     */
    override fun get(): Any {
        val i = branchState + 111
        branchSeed = i % 128
        val delegate = provideDelegate()
        val j = branchSeed + 79
        branchState = j % 128
        return delegate
    }

    fun provideDelegate(): BrowseProgramsCarouselDelegate {
        val i = branchState + 89
        branchSeed = i % 128
        val delegate = newInstance(resourceProvider.get(), paddingCalculatorProvider.get())
        val j = branchSeed + 35
        branchState = j % 128
        return delegate
    }

    companion object {
        // Counters only; they do not affect the result.
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        @JvmStatic
        fun create(
            resourceProvider: Provider<ResourceProvider>,
            paddingCalculatorProvider: Provider<PaddingCalculator>
        ): BrowseProgramsCarouselDelegateFactory {
            val factory = BrowseProgramsCarouselDelegateFactory(resourceProvider, paddingCalculatorProvider)
            val i = branchState + 5
            branchSeed = i % 128
            return factory
        }

        /**
         * Builds a delegate directly from dependencies the caller already holds, without going
         * through any provider.
         */
        @JvmStatic
        fun newInstance(
            resources: ResourceProvider,
            calculator: PaddingCalculator
        ): BrowseProgramsCarouselDelegate {
            val delegate = BrowseProgramsCarouselDelegate(resources, calculator)
            val i = branchSeed + 73
            branchState = i % 128
            return delegate
        }
    }
}
