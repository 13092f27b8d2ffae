/*
 * Binds the community guidelines fragment to its view model through Dagger. provideViewModel wraps
 * a ViewModelResolver for the fragment around a factory. That factory takes each new instance from
 * the injected Provider, passes it the fragment's arguments and then calls onClear when it is
 * Clearable. The returned provider resolves through that resolver on every get. The view model's
 * FragmentManager is the fragment's parent manager.
 */
package com.calmevan.social.team.posts.create.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesFragment
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class CreateNewPostCommunityGuidelineFragmentModule {

    companion object {
        @Provides fun provideViewModel(
            fragment: CreateNewPostCommunityGuidelinesFragment,
            provider: Provider<CreateNewPostCommunityGuidelinesViewModel>
        ): BoundViewModelProvider<CreateNewPostCommunityGuidelinesViewModel> =
            ViewModelResolver(
                fragment,
                ViewModelFactory(
                    provider,
                    fragment.arguments
                )
            ).let { ResolvingViewModelProvider(it) }

        /**
         * parentFragmentManager is the manager that holds this fragment, so the fragment must be
         * attached when Dagger asks for this.
         */
        @Provides fun getFragmentManager(fragment: CreateNewPostCommunityGuidelinesFragment): FragmentManager {
            return fragment.parentFragmentManager
        }

        private class ViewModelFactory(
            private val viewModel: Provider<CreateNewPostCommunityGuidelinesViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory2 {
            /**
             * Accepts the view model class or any subclass of it and throws IllegalStateException
             * for any other class. Arguments are processed before onClear, and a null Bundle is
             * passed on as is.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (CreateNewPostCommunityGuidelinesViewModel::class.java.isAssignableFrom(modelClass)) {
                    // always use provided model
                    @Suppress("UNCHECKED_CAST")
                    return (viewModel.get() as T).apply {
                        (this as? BaseViewModel<*>)?.processArguments(arguments)
                        (this as? Clearable)?.onClear()
                    }
                } else throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${CreateNewPostCommunityGuidelinesViewModel::class}")
            }
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<CreateNewPostCommunityGuidelinesViewModel> {
            override fun get(): CreateNewPostCommunityGuidelinesViewModel =
                resolver.resolve(CreateNewPostCommunityGuidelinesViewModel::class.java)
        }
    }
}
