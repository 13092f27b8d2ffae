/*
 * Dagger module that gives EnlargedPhotoDisplayFragment its BoundViewModelProvider.
 * provideViewModel captures the fragment's arguments and wraps a ViewModelProvider.Factory in a
 * ViewModelResolver, and ProvidedViewModel asks that resolver for the view model on each get().
 * When the factory is asked to create one, it takes a new instance from the Dagger Provider, hands
 * it the captured arguments and calls onCreated before returning it.
 */
package com.calmevan.social.team.post.details.photos

import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.EnlargedPhotoDisplayViewModel
import javax.inject.Provider
import o.StringDecryptor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class EnlargedPhotoDisplayFragmentModule {
    init {
        StringDecryptor.decrypt(1666535099352419395L)
    }

    companion object {
        init {
            StringDecryptor.decrypt(1666535099352419395L)
            StringDecryptor.decrypt(-7278626013101231132L)
            StringDecryptor.decrypt(-7278626013101231132L)
        }

        @Provides
        fun provideViewModel(
            fragment: EnlargedPhotoDisplayFragment,
            provider: Provider<EnlargedPhotoDisplayViewModel>
        ): BoundViewModelProvider<EnlargedPhotoDisplayViewModel> {
            // The Bundle is captured here, so a Bundle set on the fragment after this call will
            // not reach the view model.
            val arguments = fragment.arguments
            val resolver = ViewModelResolver(
                fragment,
                object : ViewModelFactory {
                    init {
                        StringDecryptor.decrypt(-246895083279895758L)
                    }

                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Requests for any class that fails this assignability test throw below
                        // instead of reaching the provider.
                        if (EnlargedPhotoDisplayViewModel::class.java.isAssignableFrom(modelClass)) {
                            // Binding the arguments comes before onCreated, so the view model
                            // already has them when onCreated runs. Each as? cast skips its step
                            // when the instance lacks that interface.
                            @Suppress("UNCHECKED_CAST")
                            val enlargedPhotoDisplayViewModel = provider.get() as T
                            (enlargedPhotoDisplayViewModel as? BaseViewModel)?.bindArguments(arguments)
                            (enlargedPhotoDisplayViewModel as? Clearable)?.onCreated()
                            return enlargedPhotoDisplayViewModel
                        } else {
                            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${EnlargedPhotoDisplayViewModel::class}")
                        }
                    }
                }
            )
            return ProvidedViewModel(resolver)
        }

        class ProvidedViewModel(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<EnlargedPhotoDisplayViewModel> {
            init {
                StringDecryptor.decrypt(-3508808564324962947L)
            }

            override fun get(): EnlargedPhotoDisplayViewModel =
                resolver.get(EnlargedPhotoDisplayViewModel::class.java)
        }
    }
}
