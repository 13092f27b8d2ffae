/*
 * Creates AchievementsViewModel from an injected Provider, restores the optional Bundle into
 * Clearable models and calls onCleared on ClearableConsumer ones before returning it; requests for
 * any other class throw.
 */
package com.calmevan.profile.screen.dagger

import android.os.Bundle
import javax.inject.Provider
import o.AchievementsViewModel
import o.ClearableConsumer
import common.Clearable
import o.Factory
import o.ViewModelLike

class ProviderFactory(
  private val provider: Provider<AchievementsViewModel>,
  private val bundle: Bundle? = null
) : Factory.ModelFactory {
  override fun <T : ViewModelLike> create(modelClass: Class<T>): T {
    // This check also passes when modelClass is a supertype of AchievementsViewModel.
    if (AchievementsViewModel::class.java.isAssignableFrom(modelClass)) {
      val viewModel = provider.get()!!
      (viewModel as? Clearable)?.also { it.restoreState(bundle) }
      (viewModel as? ClearableConsumer)?.onCleared()

      @Suppress("UNCHECKED_CAST")
      return viewModel as T
    }

    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${AchievementsViewModel::class}")
  }
}
