/*
 * Gets the ThrottledPlayerCommand ViewModel for the fragment held by a FragmentDelegate. Each
 * invocation reads the delegate's fragment reference and throws IllegalArgumentException if it is
 * empty. It then builds a ViewModel lazy whose store, factory and creation extras all come from
 * that fragment, and reads its value at once.
 */
package com.calmevan.fullscreenplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.FragmentDelegate
import o.ThrottledPlayerCommand

/**
 * Implementing the function type lets an instance be passed anywhere a producer of
 * ThrottledPlayerCommand is expected.
 */
internal class FragmentViewModelProvider(
    private val fragmentDelegate: FragmentDelegate
) : () -> ThrottledPlayerCommand {
    override fun invoke(): ThrottledPlayerCommand {
        // The cast throws ClassCastException if the referenced object is not a Fragment.
        val fragment = (fragmentDelegate.fragmentReference().get() ?: throw IllegalArgumentException(
            "Attempting to get a ViewModel from a null fragment reference. Did you try to access this ViewModel\n" +
                "before the the FragmentDelegate's bind() method was called?"
        )) as Fragment
        // The fragment itself is the store owner, resolved lazily on first use
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Reading value right away creates the ViewModel, or fetches it from the fragment's
        // ViewModelStore. So repeated invocations on the same fragment return the same instance.
        return fragment
            .createViewModelLazy(
                viewModelClass = ThrottledPlayerCommand::class,
                storeProducer = { owner.value.viewModelStore },
                factoryProducer = {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory
                },
                extrasProducer = {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }
            )
            .value
    }
}
