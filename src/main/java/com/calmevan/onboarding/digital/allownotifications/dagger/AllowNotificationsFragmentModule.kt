package com.calmevan.onboarding.digital.allownotifications.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment
import javax.inject.Provider
import shared.AllowNotificationsViewModel
import shared.ArgumentsAwareModel
import common.BaseViewModel
import shared.InitializableModel
import shared.ModelCreationExtras
import shared.ModelFactoryDefaults
import common.BoundViewModelProvider as ModelSupplier
import shared.ViewModelHolder
import shared.ViewModelOwner
import common.ViewModelResolver

abstract class AllowNotificationsFragmentModule {
    abstract fun bindFragment(
        fragment: AllowNotificationsFragment
    ): Fragment

    companion object {
        fun provideViewModelSupplier(
            fragment: AllowNotificationsFragment,
            provider: Provider<AllowNotificationsViewModel>
        ): ModelSupplier<AllowNotificationsViewModel> {
            // Throws if the fragment has no arguments. The bundle is read once, when the supplier
            // is provided, and every view model this factory creates receives that same bundle.
            val bundle = fragment.requireArguments()
            // This cast fails if the fragment is not a ViewModelOwner.
            val resolver = ViewModelResolver((fragment as ViewModelOwner),
                object : ViewModelResolver.ModelFactory {
                    // Only the allow-notifications view model is supported; it gets the fragment arguments before use.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : BaseViewModel?> create(modelClass: Class<T>): T {
                        // Accepts the view model class or any of its supertypes. Any other class
                        // fails here, before the provider is asked for an instance.
                        if (!AllowNotificationsViewModel::class.java.isAssignableFrom(modelClass)) {
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, " +
                                    "this factory only supports ${AllowNotificationsViewModel::class}"
                            )
                        }
                        // Arguments are applied before initialize runs. Keep this order so
                        // initialization sees them.
                        return provider.get().apply {
                            (this as? ArgumentsAwareModel)?.applyArguments(bundle)
                            (this as? InitializableModel)?.initialize()
                        } as T
                    }

                    override fun createWithExtras(c: Class<*>, ac: ModelCreationExtras) =
                        ModelFactoryDefaults.createWithExtras(this, c, ac)
                })

            return object : ModelSupplier<AllowNotificationsViewModel> {
                override fun get(): AllowNotificationsViewModel =
                    resolver.get(AllowNotificationsViewModel::class.java)
            }
        }

        fun provideViewModelHolder(offset: ModelSupplier<AllowNotificationsViewModel>) =
            ViewModelHolder(offset)
    }
}
