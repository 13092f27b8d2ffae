/*
 * Gives ExploreTagsContainerFragment a checkOffset built around its ExploreTagsContainerViewModel.
 * A factory object checks the requested class and takes an instance from the Dagger Provider. If
 * that instance is ArgumentsAware it gets null arguments, and if it is Initializable it is then
 * initialized before being returned. isV1Bike pairs the factory with the fragment, and the block
 * passed to checkOffset asks it for the view model.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import common.ArgumentsAware
import shared.ExploreTagsContainerViewModel
import common.Initializable
import androidx.lifecycle.viewmodel.CreationExtras

@Module
abstract class ExploreTagsContainerFragmentModule {

  @Module
  companion object {
    @Provides
    fun provideViewModelLazy(
      fragment: ExploreTagsContainerFragment,
      provider: Provider<ExploreTagsContainerViewModel>
    ): @JvmSuppressWildcards checkOffset<ExploreTagsContainerViewModel> {
      // The container fragment hands no arguments to its view model
      val arguments: Bundle? = null
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {

        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
          modelClass: Class<T>
        ): T {
          // Only ExploreTagsContainerViewModel or a subclass of it passes this check; any other
          // requested class throws IllegalStateException naming both classes.
          if (!(ExploreTagsContainerViewModel::class.java.isAssignableFrom(modelClass))) {
            val supportedClass = ExploreTagsContainerViewModel::class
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
          // The overload that also takes CreationExtras is handed to
          // FacebookService.accessgetALLcp together with this factory.
          return FacebookService.accessgetALLcp(this, request, extras)
        }
      }
      val viewModelProvider = isV1Bike(fragment, factory)
      // The request to viewModelProvider sits inside the block given to checkOffset, so it runs
      // only when checkOffset invokes that block, not when this method returns.
      return checkOffset {
        viewModelProvider.accessgetALLcp(ExploreTagsContainerViewModel::class.java)
      }
    }
  }
}
