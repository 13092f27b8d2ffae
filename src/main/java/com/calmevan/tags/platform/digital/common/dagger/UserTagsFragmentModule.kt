/*
 * Gives the user tags fragment a checkOffset accessor for its UserTagsViewModel, built from a
 * ViewModelProvider bound to the fragment. Unlike the tags module, the fragment's arguments bundle
 * is read when the accessor is provided and passed to the factory. The factory then hands that
 * bundle to a new view model. Each get call resolves the model through the provider.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ArgumentsReceiver
import app.CreationAware
import app.UserTagsViewModel
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.checkOffset

@Module
abstract class UserTagsFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideUserTagsAccessor(
            fragment: UserTagsFragment,
            provider: Provider<UserTagsViewModel>
        ): @JvmSuppressWildcards checkOffset<UserTagsViewModel> {
            // requireArguments throws if the fragment was created without arguments, so providing
            // this accessor fails early rather than handing the view model a null bundle.
            val bundle = fragment.requireArguments()

            return UserTagsLazyAccessor(
                ViewModelProvider(
                    fragment,
                    UserTagsClassFactory(provider, bundle)
                )
            )
        }
    }
}

// Creates the view model from the provider and hands it the fragment arguments before returning it.
private class UserTagsClassFactory(
    private val provider: Provider<UserTagsViewModel>,
    private val bundle: Bundle
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only UserTagsViewModel or a subtype can be built; other classes throw.
        if (!UserTagsViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports ${UserTagsViewModel::class}"
            )
        }
        // The bundle is delivered before onCreated, so creation logic can read it; both hooks are
        // skipped for a view model that does not implement them.
        return provider.get().apply {
            (this as? ArgumentsReceiver)?.receiveArguments(bundle)
            (this as? CreationAware)?.onCreated()
        } as T
    }
}

// Looks the view model up in the fragment's store on every access.
private class UserTagsLazyAccessor(private val viewModelProvider: ViewModelProvider) :
    checkOffset<UserTagsViewModel> {
    override fun get(): UserTagsViewModel {
        return resolveAccessor()
    }

    private fun resolveAccessor(): UserTagsViewModel {
        // A view model already in the fragment's store is returned as is, so the factory and its
        // hooks run once per stored instance.
        return viewModelProvider.get(UserTagsViewModel::class.java)
    }
}
