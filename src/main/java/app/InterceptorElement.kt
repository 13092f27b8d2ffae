/*
 * Wraps a ContinuationInterceptor as a coroutine context element and nests a Dagger factory that
 * builds a LazyViewModel<TimeSelectionViewModel>. The factory's get delegates to create. Create
 * resolves the fragment from its provider on each call and passes it, with the module and the
 * unresolved view-model provider, to the static provide. Provide wraps the module's result with
 * ArrayType.values.
 */
package app

import com.calmevan.goals.dagger.TimeSelectionModalFragmentModule
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import o.ArrayType
import dagger.internal.Factory
class InterceptorElement(val interceptor: ContinuationInterceptor) : CoroutineContext.Element {
    /**
     * Every instance returns the same companion key, so a coroutine context holds at most one
     * InterceptorElement and adding another replaces it.
     */
    override val key: CoroutineContext.Key<InterceptorElement>
        get() = Key

    companion object Key : CoroutineContext.Key<InterceptorElement>

    class lambda_1 {
        class lambda_0
    }

    class TimeSelectionProviderFactory(
        private val module: TimeSelectionModalFragmentModule,
        private val fragment: Provider<TimeSelectionModalFragment>,
        private val provider: Provider<TimeSelectionViewModel>
    ) : Factory<LazyViewModel<TimeSelectionViewModel>> {
        override fun get(): LazyViewModel<TimeSelectionViewModel> = create()

        fun create(): LazyViewModel<TimeSelectionViewModel> {
            // fragment.get() runs on every create, so each call uses whatever fragment the
            // provider supplies at that moment.
            return provide(module, fragment.get(), provider)
        }

        companion object {
            @JvmStatic
            fun provide(
                module: TimeSelectionModalFragmentModule,
                fragment: TimeSelectionModalFragment,
                provider: Provider<TimeSelectionViewModel>
            ): LazyViewModel<TimeSelectionViewModel> {
                return ArrayType.values(
                    module.provideViewModel(fragment, provider)
                )
            }
        }

    }
}
