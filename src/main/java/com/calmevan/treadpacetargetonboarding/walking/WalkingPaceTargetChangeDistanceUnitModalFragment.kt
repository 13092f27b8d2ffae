/*
 * Shows the distance unit modal as Compose content, wrapped in PeloTheme2 and driven by a
 * WalkingPaceTargetViewModel. The view model is created lazily in the fragment's own
 * ViewModelStore. Its factory is the injected viewModelFactory, exposed through the overridden
 * defaultViewModelProviderFactory. So viewModelFactory must be injected before the content first
 * composes and reads viewModelProvider.value, or the lateinit read throws.
 */
package com.calmevan.treadpacetargetonboarding.walking

import kotlin.LazyThreadSafetyMode
import o.ComposableLambda
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelLazy
import o.ViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A Dialog which allows the user to change the distance unit.
 */
class WalkingPaceTargetChangeDistanceUnitModalFragment : BaseComposeFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModelProvider: ViewModelLazy<WalkingPaceTargetViewModel>

    init {
        // The fragment itself owns the view model store
        val ownerProducer = { this }
        // NONE skips locking, so this lazy value must only be read from one thread.
        val storeOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The fragment implements HasDefaultViewModelProviderFactory, so the factory lambda
        // resolves to the overridden getter, which returns viewModelFactory.
        viewModelProvider = ViewModelLazy(
            WalkingPaceTargetViewModel::class,
            { storeOwner.value.viewModelStore },
            {
                (storeOwner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (storeOwner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras
            },
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProviderFactory
        get() = viewModelFactory

    override val composeContent: ComposableLambda = ComposableLambda(
        {
            PeloTheme2 {
                // This first read of value creates the view model, or fetches it from the store,
                // when the content composes.
                ModalContent(viewModelProvider.value)
            }
        },
        true,
        589100657,
    )

    companion object
}
