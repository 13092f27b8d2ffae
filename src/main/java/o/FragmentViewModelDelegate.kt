/*
 * Builds a DelegatedViewModelImpl on demand for the referenced fragment, wiring store, extras and
 * factory providers around one shared lazy owner, the fragment itself.
 */
package o

import androidx.fragment.app.createViewModelLazy

class FragmentViewModelDelegate(
    private val fragmentRef: FragmentRefHolder
) : () -> DelegatedViewModel {
    override fun invoke(): DelegatedViewModel = resolve()

    fun resolve(): DelegatedViewModel {
        // A missing fragment throws rather than returning null.
        val safeFragment = fragmentRef.fragmentReference().get()
            ?: throw IllegalArgumentException(
                "Attempting to get a ViewModel from a null fragment reference. Did you try to access this ViewModel\n" +
                    "before the the FragmentDelegate's bind() method was called?"
            )

        val fragmentProvider = ViewModelFragmentProvider(safeFragment)
        val ownerProvider = ViewModelOwnerProvider(fragmentProvider)
        // NONE skips locking, so the owner must be resolved on one thread; all three providers
        // share this instance.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, ownerProvider)

        val storeProvider = ViewModelStoreProvider(lazyOwner)
        val extrasProvider = DefaultCreationExtrasProvider(null, lazyOwner)
        val factoryProvider = DefaultFactoryProvider(safeFragment, lazyOwner)

        val delegate = safeFragment.createViewModelLazy(
            DelegatedViewModelImpl::class,
            storeProvider,
            extrasProvider,
            factoryProvider
        )

        // Reading value creates or reuses the ViewModel in the fragment's store.
        return delegate.value
    }

}
