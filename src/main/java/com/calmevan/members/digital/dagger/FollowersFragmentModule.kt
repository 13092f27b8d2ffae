/*
 * Dagger bindings that wire FollowersFragment to its controller and view model. The fragment
 * serves as the ScopeOwner, and its scope seeds a new FollowersController. The view model is
 * obtained through a ValueProvider backed by a ModelProvider tied to the fragment. Creation goes
 * through BundleFactory, which takes a new instance from the Dagger Provider, supplies arguments
 * and initializes it. A cast re-exposes the same provider as a ValueProvider of StateModel.
 */
package com.calmevan.members.digital.dagger

import android.os.Bundle
import com.calmevan.members.digital.followers.FollowersFragment
import common.ArgumentsReceiver
import androidx.lifecycle.viewmodel.CreationExtras as CreationArguments
import common.FollowersController
import common.FollowersViewModel
import common.Initializable
import common.MemberListFactory
import common.MemberListInteractor
import common.Model
import common.ModelFactoryDefaults
import common.ModelProvider
import common.ScopeOwner
import common.StateModel
import common.ValueProvider
import common.scope
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class FollowersFragmentModule {
  @Binds
  abstract fun bindFragment(fragment: FollowersFragment): ScopeOwner

  @Module
  companion object {
    @Provides
    fun provideScope(
      fragment: FollowersFragment,
      factory: MemberListFactory,
      interactor: MemberListInteractor
    ): FollowersController {
      return FollowersController(fragment.scope, factory, interactor)
    }

    @Provides
    fun bindProvider(
      fragment: FollowersFragment,
      provider: Provider<FollowersViewModel>
    ): ValueProvider<FollowersViewModel> {
      // No bundle is supplied, so an ArgumentsReceiver view model gets null as its arguments.
      val factory = BundleFactory(provider, null)
      // Every get() on the returned object reuses this single ModelProvider, created once per
      // bindProvider call.
      val viewModelProvider = ModelProvider(fragment, factory)
      return object : ValueProvider<FollowersViewModel> {
        override fun get(): FollowersViewModel {
          return viewModelProvider.get(FollowersViewModel::class.java)
        }
      }
    }


    @Provides
    @Suppress("UNCHECKED_CAST")
    fun unwrap(provider: ValueProvider<FollowersViewModel>): ValueProvider<StateModel<*>> {
      // Because of type erasure this cast checks nothing at runtime; the same provider object is
      // returned.
      return provider as ValueProvider<StateModel<*>>
    }

    class BundleFactory(
      private val provider: Provider<*>,
      private val bundle: Bundle?
    ) : ModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : Model> create(
        modelClass: Class<T>
      ): T {
        // Passes only for FollowersViewModel or its subclasses; any other requested class reaches
        // the throw below.
        if (FollowersViewModel::class.java.isAssignableFrom(modelClass)) {
          val viewModel = provider.get() as Model
          // receiveArguments runs before initialize(), so the arguments are already set when
          // initialization starts.
          if (viewModel is ArgumentsReceiver) {
            viewModel.receiveArguments(bundle)
          }
          if (viewModel is Initializable) {
            viewModel.initialize()
          }
          // forcefully suppress unchecked because we did an isAssignableFrom
          return viewModel as T
        }
        throw IllegalStateException(
          "Cannot process request for $modelClass, " +
            "this factory only supports ${FollowersViewModel::class}"
        )
      }

      override fun create(
        modelClass: Class<*>,
        extras: CreationArguments
      ): Model {
        // The overload with extras hands off to ModelFactoryDefaults, passing this factory.
        return ModelFactoryDefaults.create(this, modelClass, extras)
      }
    }
  }

}
