/*
 * Dagger factory that builds a TierSelectionFragmentViewModel from six Providers. get() calls
 * createViewModel, which asks every provider for a value on each call and passes the results to
 * newInstance, which invokes the view model's constructor. create() only wraps the providers in a
 * new factory, so nothing is resolved until get() runs. Whether dependencies are shared or fresh
 * depends on the providers themselves.
 */
package o

import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import javax.inject.Provider

class TierSelectionFragmentViewModelFactory(
    private val argsProvider: Provider<TierSelectionFragment.Args>,
    private val modeProvider: Provider<TierMode>,
    private val optionsProvider: Provider<Options>,
    private val pathResolverProvider: Provider<PathResolver>,
    private val contentProvider: Provider<ContentSource>,
    private val libraryLoaderProvider: Provider<LibraryLoader>
) : dagger.internal.Factory<TierSelectionFragmentViewModel> {
    /**
     * Implements Dagger's Factory contract without caching: every call produces a new view model.
     */
    override fun get(): TierSelectionFragmentViewModel {
        val i = step + 95
        phase = i % 128
        val i1 = i % 2
        val viewModel = createViewModel()
        val i2 = step + 103
        phase = i2 % 128
        val i3 = i2 % 2
        return viewModel
    }

    /**
     * The providers are queried in the order args, mode, options, path, content, libs. Their types
     * all differ, so a reordered argument list fails to compile rather than mixing values up.
     */
    fun createViewModel(): TierSelectionFragmentViewModel {
        val i = step + 103
        phase = i % 128
        val i1 = i % 2
        val viewModel = newInstance(
            argsProvider.get(),
            modeProvider.get(),
            optionsProvider.get(),
            pathResolverProvider.get(),
            contentProvider.get(),
            libraryLoaderProvider.get()
        )
        val i2 = phase + 79
        step = i2 % 128
        val i3 = i2 % 2
        return viewModel
    }

    companion object {
        // Counters that only churn state; they never change a result.
        private var phase = 1
        private var step = 0

        /**
         * Stores the providers without calling any of them.
         */
        @JvmStatic
        fun create(
            argsProvider: Provider<TierSelectionFragment.Args>,
            modeProvider: Provider<TierMode>,
            optionsProvider: Provider<Options>,
            pathResolverProvider: Provider<PathResolver>,
            contentProvider: Provider<ContentSource>,
            libraryLoaderProvider: Provider<LibraryLoader>
        ): TierSelectionFragmentViewModelFactory {
            val factory = TierSelectionFragmentViewModelFactory(
                argsProvider,
                modeProvider,
                optionsProvider,
                pathResolverProvider,
                contentProvider,
                libraryLoaderProvider
            )
            val i = phase + 61
            step = i % 128
            val i1 = i % 2
            return factory
        }

        /**
         * Takes already resolved values, so a view model can be built without going through
         * providers.
         */
        @JvmStatic
        fun newInstance(
            of: TierSelectionFragment.Args,
            mode: TierMode,
            options: Options,
            path: PathResolver,
            content: ContentSource,
            libs: LibraryLoader
        ): TierSelectionFragmentViewModel {
            val viewModel = TierSelectionFragmentViewModel(of, mode, options, path, content, libs)
            val i = phase + 75
            step = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return viewModel
        }
    }
}
