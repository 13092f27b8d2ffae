/*
 * Builds a BrowseCategoryPresenter around a controller taken from the injected Provider on every
 * get call; static helpers build the factory or presenter directly.
 */
package o

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController
import javax.inject.Provider

/**
 * Typed as Factory<Any>, so get hands callers the presenter untyped.
 */
class BrowseCategoryProvider(private val provider: Provider<BrowseCategoryEpoxyController>) : dagger.internal.Factory<Any> {
    override fun get() = createPresenter()

    fun createPresenter(): BrowseCategoryPresenter = presenterFor(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<BrowseCategoryEpoxyController>): BrowseCategoryProvider {
            return BrowseCategoryProvider(provider)
        }

        @JvmStatic
        fun presenterFor(controller: BrowseCategoryEpoxyController) =
            BrowseCategoryPresenter(controller)
    }
}
