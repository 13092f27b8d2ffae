/*
 * Gives the tags fragment a checkOffset accessor for its TagsViewModel. The provider method binds
 * a ViewModelProvider to the fragment with a factory, and each get call on the accessor resolves
 * the view model through it. The factory builds the instance from the Dagger Provider and runs its
 * receiver hooks, with no arguments bundle.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ArgumentsReceiver
import app.CreationAware
import app.TagsViewModel
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.checkOffset

@Module
abstract class TagsFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideTagsAccessor(
            fragment: TagsFragment,
            provider: Provider<@JvmSuppressWildcards TagsViewModel>
        ): @JvmSuppressWildcards checkOffset<TagsViewModel> =

            LazyAccessor(
                ViewModelProvider(
                    fragment,
                    ClassFactory(provider, null)
                )
            )
    }
}

// Creates the view model from the provider and hands it the bundle before returning it.
private class ClassFactory(
    private val provider: Provider<TagsViewModel>,
    private val bundle: Bundle?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for anything other than TagsViewModel or a subtype are rejected.
        if (!TagsViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports ${TagsViewModel::class}"
            )
        }
        // Arguments are delivered before onCreated, so the creation hook can rely on them.
        return provider.get().apply {
            (this as? ArgumentsReceiver)?.receiveArguments(bundle)
            (this as? CreationAware)?.onCreated()
        } as T
    }
}

// Looks the view model up in the fragment's store on every access.
private class LazyAccessor(private val viewModelProvider: ViewModelProvider) :
    checkOffset<TagsViewModel> {
    override fun get(): TagsViewModel {
        return resolveAccessor()
    }

    private fun resolveAccessor(): TagsViewModel {
        // The fragment's store returns its cached instance when it has one, so the factory only
        // runs on the first access.
        return viewModelProvider.get(TagsViewModel::class.java)
    }
}
