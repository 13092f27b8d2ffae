package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.onboarding.digital.login.LoginFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import app.LoginFragmentDelegateMobile as HashMultiset
import o.KPropertyImplAccessor
import app.LoginFragmentDelegate as accessgetPrimaryLocale
import common.ViewModelProducer as checkOffset
import o.PlatformVariantSelector
import com.calmevan.onboarding.digital.login.LoginFragment as frameHeader
import o.isV1Bike
import common.ArgumentsReceiver as newCondition
import common.Initializable as FeedItemWorkoutClassView
import androidx.lifecycle.lifecycleScope
import app.LoginViewModel as setTimeInHrZone

@Module
abstract class LoginFragmentModule {
  companion object {
    @Provides
    fun provideViewModel(
      fragment: LoginFragment,
      provider: Provider<setTimeInHrZone>
    ): checkOffset<setTimeInHrZone> {
      // Unlike requireArguments, this may be null, and a null is handed to setArguments as is.
      val arguments = fragment.arguments
      // Factory that only builds setTimeInHrZone and hands it the fragment arguments
      val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
          // A request for any class other than setTimeInHrZone or a subclass throws
          // IllegalStateException here.
          check(setTimeInHrZone::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${setTimeInHrZone::class}"
          }
          val viewModel: KPropertyImplAccessor = provider.get()
          (viewModel as? newCondition)?.setArguments(arguments)
          (viewModel as? FeedItemWorkoutClassView)?.initialize()
          @Suppress("UNCHECKED_CAST")
          return viewModel as T
        }
      }
      val viewModelProvider = isV1Bike(fragment, factory)
      // The view model is looked up on each get() call, not when this method runs.
      return object : checkOffset<setTimeInHrZone> {
        override fun get(): setTimeInHrZone =
          viewModelProvider.accessgetALLcp(setTimeInHrZone::class.java)
      }
    }

    // The TV pieces (with and without remote login) are of another version and don't build:
    // the pick hands the built piece on either way.
    @Provides
    fun provideLocaleDefault(
      targetViewModel: PlatformVariantSelector,
      gymL: Lazy<HashMultiset>
    ): accessgetPrimaryLocale {
      return targetViewModel.BuiltInFictitiousFunctionClassFactory(
          gymL,
          overrideProvider = gymL
      )!!
    }

    /** The screen's own manager: app.SocialLoginModalLauncher shows the account-exists modal there, where LoginFragment takes its result. */
    @Provides
    fun provideChildFragmentManager(fragment: LoginFragment): FragmentManager = fragment.childFragmentManager

    @Provides
    fun provideScope(
      fragment: frameHeader
    ): CoroutineScope {
      // Throws ClassCastException if the returned value is not a CoroutineScope.
      return fragment.lifecycleScope as CoroutineScope
    }
  }

  @Binds
  abstract fun bindFragment(fragment: LoginFragment): Fragment
}
