/*
 * Supplies the modal parent fragment's child FragmentManager and a lazy accessor for its view
 * model through Dagger. The accessor wraps a ViewModelProvider scoped to the fragment, so the
 * first get() runs the custom factory and later calls return the model already held in the
 * fragment's ViewModelStore. The factory takes a fresh instance from the injected Provider and
 * binds the fragment's arguments to it before returning it.
 */
package com.calmevan.membership.dedicatedupgrade.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ArgumentsBinder
import common.BoundViewModelProvider as ModelLazy
import o.Releasable

@Module
internal abstract class MembershipModalParentFragmentModule {

    @Module
    companion object {

        /**
         * Consumers get the fragment's child manager, so fragments they add are nested inside this
         * modal rather than placed beside it.
         */
        @Provides
        internal fun provideChildFragmentManager(
            fragment: MembershipModalParentFragment
        ): FragmentManager = fragment.childFragmentManager

        @Provides
        internal fun provideModelProvider(
            fragment: MembershipModalParentFragment,
            factory: Provider<MembershipModalParentFragmentViewModel>
        ): ModelLazy<MembershipModalParentFragmentViewModel> {
            // The Bundle reference is captured once here, at provision time, so a model created
            // later receives this Bundle even if the fragment's arguments were replaced in
            // between.
            val arguments = fragment.arguments

            // Hands the fragment's arguments to the view model when it is created.
            val modelFactory = object : ViewModelProvider.Factory {
                @Suppress("unchecked_cast")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // This passes the view model class itself or any subclass of it; any other
                    // requested class falls through to the exception.
                    if (MembershipModalParentFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The factory only runs when the store has no model yet, so the Provider
                        // is asked for an instance once per fragment store, not once per get().
                        val model = factory.get()
                        (model as? ArgumentsBinder)?.bindArguments(arguments)
                        (model as? Releasable)?.release()
                        return model as T
                    }

                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${MembershipModalParentFragmentViewModel::class}"
                    )
                }
            }

            return ViewModelLazy(ViewModelProvider(fragment, modelFactory))
        }

        /**
         * Each get() goes through the ViewModelProvider, which returns the cached instance after
         * the first call.
         */
        private class ViewModelLazy(private val modelProvider: ViewModelProvider) :
            ModelLazy<MembershipModalParentFragmentViewModel> {
            override fun get(): MembershipModalParentFragmentViewModel =
                modelProvider.get(MembershipModalParentFragmentViewModel::class.java)
        }
    }
}
