/*
 * Declares bindings for the billing dev fragment's child fragment manager and error item, and
 * turns a Provider<DevItem> into an ItemSource. The ItemSource reads the DevItem through a
 * ViewModelProvider owned by the fragment, so one item lives as long as the fragment's
 * ViewModelStore.
 */
package com.calmevan.billing.ui.dev

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import common.BindableDevItem
import common.ChildFragmentManagerBinding
import common.DevItem
import common.ErrorItemBinding
import common.ItemSource
import common.ListErrorItemModule
import common.ReleasableDevItem

public abstract class BillingDevFragmentModule {

    public abstract fun bindChildFragmentManager(
        fragment: BillingDevFragment
    ): ChildFragmentManagerBinding

    public abstract fun bindErrorItem(module: ListErrorItemModule): ErrorItemBinding

    public companion object {

        /**
         * Gives the manager for fragments nested inside BillingDevFragment, not the activity's.
         */
        public fun provideChildFragmentManager(fragment: BillingDevFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        /**
         * Gets the [ItemSource] which returns the [DevItem] held by a
         * [ViewModelProvider] scoped to the fragment.
         */
        public fun provideItemSource(
            fragment: BillingDevFragment,
            itemProvider: Provider<DevItem>
        ): ItemSource<DevItem> {
            // Arguments are null here, so a BindableDevItem receives bindArguments(null).
            val builder = DevItemViewModelFactory(itemProvider, null)
            val provider = ViewModelProvider(
                owner = fragment,
                factory = builder
            )
            return ProviderBackedItemSource(provider)
        }

        public class DevItemViewModelFactory(
            private val itemProvider: Provider<DevItem>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws IllegalStateException unless modelClass is DevItem or a subtype;
                // ProviderBackedItemSource asks for DevItem itself.
                check(DevItem::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports " +
                        "${DevItem::class}"
                }

                // Takes a fresh instance from itemProvider, then by runtime type calls
                // bindArguments and after that release.
                @Suppress("UNCHECKED_CAST")
                val modelInstance = itemProvider.get() as T
                (modelInstance as? BindableDevItem)?.bindArguments(arguments)
                (modelInstance as? ReleasableDevItem)?.release()
                return modelInstance
            }

        }

        public class ProviderBackedItemSource constructor(
            private val viewModelProvider: ViewModelProvider
        ) : ItemSource<DevItem> {

            override fun get(): DevItem {
                // Returns the DevItem already stored under DevItem's default key, calling the
                // factory only when none is stored yet.
                return viewModelProvider[DevItem::class.java]
            }

        }
    }

}
