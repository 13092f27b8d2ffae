package com.calmevan.dagger.support

import androidx.lifecycle.ViewModelProvider
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ViewModelFactoryCreator
import dagger.Lazy
import javax.inject.Inject

/**
 * Helper base class that assists in the creation of ViewModels. Inject a [ViewModelFactoryCreator]
 * and defer to its implementation.
 */
abstract class DaggerViewModelFragment : DaggerViewHostFragment() {

  @Inject
  internal lateinit var defaultViewModelFactory: Lazy<ViewModelFactoryCreator>

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    // Lazy defers building the creator until the first ViewModel lookup; the fragment's arguments,
    // possibly null, are handed to the factory.
    return defaultViewModelFactory.get().createFactory(this, arguments)
  }
}
