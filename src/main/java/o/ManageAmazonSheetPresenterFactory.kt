/*
 * Builds ManageAmazonSheetPresenter objects from four injected providers. get delegates to create,
 * which pulls one value from each provider on every call and hands them, in the same order, to
 * newPresenter, which calls the presenter constructor. Nothing is cached, so each call yields a
 * new presenter.
 */
package o

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import javax.inject.Provider

class ManageAmazonSheetPresenterFactory(
    private val viewModelProducer: Provider<ViewModelProducer<ManageAmazonSheetFragmentViewModel>>,
    private val cacheFactory: Provider<CacheProvider>,
    private val analytics: Provider<AnalyticsTracker>,
    private val resources: Provider<ResourceReader>
) : ObjectProvider<Any> {
    override fun get(): ManageAmazonSheetPresenter = create()
    /**
     * Providers are read here at call time, not when the factory is made, so each presenter gets
     * whatever its providers return at that moment.
     */
    fun create(): ManageAmazonSheetPresenter =
        newPresenter(viewModelProducer.get(), cacheFactory.get(), analytics.get(), resources.get())

    companion object {
        @JvmStatic
        fun newInstance(
            viewModelProducer: Provider<ViewModelProducer<ManageAmazonSheetFragmentViewModel>>,
            cacheFactory: Provider<CacheProvider>,
            analytics: Provider<AnalyticsTracker>,
            resources: Provider<ResourceReader>
        ): ManageAmazonSheetPresenterFactory = ManageAmazonSheetPresenterFactory(
            viewModelProducer, cacheFactory, analytics, resources
        )

        // Builds a presenter from dependencies already in hand; create passes its four provider
        // results through here.
        @JvmStatic
        fun newPresenter(
            producer: ViewModelProducer<ManageAmazonSheetFragmentViewModel>,
            cache: CacheProvider,
            analytics: AnalyticsTracker,
            resources: ResourceReader
        ): ManageAmazonSheetPresenter =
            ManageAmazonSheetPresenter(producer, cache, analytics, resources)
    }
}
