/*
 * Provides the view model objects for ExploreTagsFragment, and both providers read the fragment's
 * arguments. The checkOffset provider follows the same factory path as the container module,
 * except that it passes the fragment's own arguments bundle to an ArgumentsAware view model before
 * initializing it. The list provider reads the ExploreTagsParameter stored under
 * BaseViewModel.PARAMETER_KEY and returns an InstanceProvider that builds a TagListViewModel for
 * that parameter's type.
 */
package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsParameter
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.InstanceProvider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import o.TagItemsStore
import o.TagListViewModel
import o.TagSearchRepositoryStandIn
import o.TagsRepository
import common.BaseViewModel
import common.ArgumentsAware
import shared.ExploreTagsViewModel
import common.Initializable
import androidx.lifecycle.viewmodel.CreationExtras

@Module
abstract class ExploreTagsFragmentModule {

  @Module
  companion object {
    @Provides
    fun provideViewModelLazy(
      fragment: ExploreTagsFragment,
      provider: Provider<ExploreTagsViewModel>
    ): @JvmSuppressWildcards checkOffset<ExploreTagsViewModel> {
      // requireArguments throws IllegalStateException when the fragment has no arguments, so a
      // missing bundle fails here at provision time, before any factory call.
      val arguments = fragment.requireArguments()
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
          modelClass: Class<T>
        ): T {
          // Only ExploreTagsViewModel or a subclass of it passes; for any other requested class
          // the factory throws IllegalStateException naming both classes.
          if (!(ExploreTagsViewModel::class.java.isAssignableFrom(modelClass))) {
            val supportedClass = ExploreTagsViewModel::class
            val message = "Cannot process request for $modelClass, this factory only supports $supportedClass"
            throw IllegalStateException(message.toString())
          }

          val viewModel = provider.get()
          (viewModel as? ArgumentsAware)?.onArguments(arguments)
          (viewModel as? Initializable)?.initialize()
          return viewModel as T
        }

        override fun findIgnoreUnknownProperties(request: Class<*>,
                                                 extras: CreationExtras): KPropertyImplAccessor {
          return FacebookService.accessgetALLcp(this, request, extras)
        }
      }
      val viewModelProvider = isV1Bike(fragment, factory)
      return checkOffset {
        viewModelProvider.accessgetALLcp(ExploreTagsViewModel::class.java)
      }
    }

    /** The tab's list (o.FailedPlan) shows the tags of the category that the fragment's parameter names. */
    @Provides
    fun provideTagListViewModel(
      fragment: ExploreTagsFragment,
      repository: TagsRepository,
      store: TagItemsStore,
      tagsServer: TagSearchRepositoryStandIn
    ): InstanceProvider<TagListViewModel> {
      // The !! throws NullPointerException if no ExploreTagsParameter is stored under
      // PARAMETER_KEY. The type is read once, here, and the lambda below captures it.
      val type = fragment.requireArguments().getParcelable<ExploreTagsParameter>(BaseViewModel.PARAMETER_KEY)!!.type
      // Each time this lambda runs, it builds a new TagListViewModel from the same repository,
      // store, tagsServer, type and fragment.
      return InstanceProvider { TagListViewModel(repository, store, tagsServer, type, fragment) }
    }
  }
}
