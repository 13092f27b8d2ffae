/*
 * Builds a producer that hands out the CommunityViewModel for a CommunityFragment. The producer's
 * get() asks a ModelProvider bound to the fragment, and that provider calls the custom factory
 * whenever it needs a new instance. The factory takes the instance from the injected Provider,
 * runs its optional setup hooks and rejects any other requested class.
 */
package com.calmevan.useractivityfeed.core.community.di

import com.calmevan.useractivityfeed.core.community.CommunityFragment
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.CommunityViewModel
import common.Initializable
import shared.ModelCreationExtras
import shared.ModelFactoryDefaults
import common.ModelProvider
import common.BoundViewModelProvider as ValueProducer

public abstract class CommunityFragmentModule {

  public companion object {

    public fun provideProducer(
      fragment: CommunityFragment,
      provider: Provider<CommunityViewModel>
    ): ValueProducer<CommunityViewModel> {
      val factory: ModelProvider.Factory = object : ModelProvider.Factory {

        // Hands out the injected view model and runs its optional setup hooks.
        public override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
          val clazz: Class<CommunityViewModel> = CommunityViewModel::class.java
          val viewModel: BaseViewModel?
          if (clazz.isAssignableFrom(modelClass)) {
            viewModel = provider.get()!!
            if (viewModel is ArgumentsReceiver) {
              val receiver: ArgumentsReceiver? = viewModel as ArgumentsReceiver
              // Receivers are always handed null here, so they get no arguments from this factory.
              receiver?.receiveArguments(null)
            }
            if (viewModel is Initializable) {
              viewModel.initialize()
            }
          } else {
            // Any request for an unrelated view model class fails here.
            throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${CommunityViewModel::class}")
          }
          return viewModel as T
        }

        // Requests that carry creation extras go through ModelFactoryDefaults, which is given this
        // factory.
        public override fun createWithExtras(
          modelClass: Class<*>,
          extras: ModelCreationExtras
        ): BaseViewModel = ModelFactoryDefaults.createWithExtras(this, modelClass, extras)
      }

      // Binding to the fragment ties the view model's lookup to that fragment rather than to the
      // hosting activity.
      val modelProvider: ModelProvider = ModelProvider(fragment, factory)

      return object : ValueProducer<CommunityViewModel> {

        public override fun get(): CommunityViewModel {
          val viewModel: BaseViewModel? = this.obtainViewModel()
          return viewModel as CommunityViewModel
        }

        // Each call asks the ModelProvider, so when a new instance is made depends on that
        // provider.
        public fun obtainViewModel(): BaseViewModel =
          modelProvider.get(CommunityViewModel::class.java)
      }
    }
  }
}
