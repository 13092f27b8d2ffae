package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.login.LoginFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import o.FeedItemWorkoutClassView
import o.HashMultiset
import o.KPropertyImplAccessor
import o.SetValueUnscaled
import o.SubtitleSelectionDialog
import o.accessgetPrimaryLocale
import o.checkOffset
import o.createMessage
import o.frameHeader
import o.isV1Bike
import o.newCondition
import o.noNewExchangesOnConnection
import o.readPrimitiveField
import o.sdfdefault
import o.setTimeInHrZone

@Module
abstract class LoginFragmentModule {
  companion object {
    @Provides
    fun provideViewModel(
      fragment: LoginFragment,
      provider: Provider<setTimeInHrZone>
    ): checkOffset<setTimeInHrZone> {
      // Unlike requireArguments, this may be null, and a null is handed to cDp_ as is.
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
          (viewModel as? newCondition)?.cDp_(arguments)
          (viewModel as? FeedItemWorkoutClassView)?.accessgetALLcp()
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

    @Provides
    fun provideLocaleDefault(
      targetViewModel: createMessage,
      safeAccessor: noNewExchangesOnConnection,
      gymL: Lazy<HashMultiset>,
      locales: Lazy<sdfdefault>,
      hasLocale: Lazy<SetValueUnscaled>
    ): accessgetPrimaryLocale {
      return targetViewModel.BuiltInFictitiousFunctionClassFactory(
          gymL,
          overrideProvider = { resolveLocale(safeAccessor, hasLocale, locales) }
      )!!
    }

    // Picks the first locale source when the flag is enabled, otherwise the second
    private fun resolveLocale(
      safeAccessor: noNewExchangesOnConnection,
      locales: Lazy<*>,
      localesDebug: Lazy<*>
    ): accessgetPrimaryLocale {
      return if (
        safeAccessor.accessgetALLcp(SubtitleSelectionDialog.nameOrBuilderList)
      ) {
        // Throws ClassCastException if the lazy value is not an accessgetPrimaryLocale.
        locales.get() as accessgetPrimaryLocale
      } else {
        localesDebug.get() as accessgetPrimaryLocale
      }
    }

    @Provides
    fun provideScope(
      fragment: frameHeader
    ): CoroutineScope {
      // Throws ClassCastException if the returned value is not a CoroutineScope.
      return readPrimitiveField.accessgetALLcp(fragment) as CoroutineScope
    }
  }

  @Binds
  abstract fun bindFragment(fragment: LoginFragment): Fragment
}
