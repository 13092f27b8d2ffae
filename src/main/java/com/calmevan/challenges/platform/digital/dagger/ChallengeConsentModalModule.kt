/*
 * Builds a lazy handle to a ConsentViewModel kept in a ChallengeConsentModalFragment's store,
 * using the same factory steps. An injected Provider supplies the instance, which is set up and
 * then kept by the fragment's ViewModelProvider.
 */
package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment
import javax.inject.Provider
import common.ArgumentsAware
import o.ConsentViewModel
import common.Initializable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

class ChallengeConsentModalModule {
  companion object {
    fun consentLazy(fragment: ChallengeConsentModalFragment, factory: Provider<ConsentViewModel>): ViewModelLazy<ConsentViewModel> {
      // No fragment arguments are read here, so an ArgumentsAware instance receives null.
      val args = null

      val viewModelProvider = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          if (ConsentViewModel::class.java.isAssignableFrom(modelClass)) { // Check modelClass is supported
            // The factory runs only when the store has no ConsentViewModel yet, so setArguments
            // and initialize happen once per stored instance.
            val instance: ViewModel = factory.get()
            // Inject args if supported, otherwise skip
            (instance as? ArgumentsAware)?.setArguments(args)
            // If the ViewModel implements Initializable, call it here.
            (instance as? Initializable)?.initialize()
            @Suppress("UNCHECKED_CAST")
            return instance as T
          }
          // Any class that is neither ConsentViewModel nor a subtype of it ends here with an
          // IllegalStateException.
          throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ConsentViewModel::class}")
        }
      })
      // Each access asks the provider again; the provider keeps the instance
      return object : ViewModelLazy<ConsentViewModel> {
        override fun get(): ConsentViewModel = viewModelProvider.get(ConsentViewModel::class.java)
      }
    }
  }
}
