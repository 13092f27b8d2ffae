package com.calmevan.dagger.support

import androidx.lifecycle.ViewModelProvider
import com.raltabex.dagger.support.DaggerAppCompatActivity
import common.ViewModelFactoryCreator
import javax.inject.Inject

/**
 * Helper base class that assists in the creation of ViewModels. Inject a [ViewModelFactoryCreator]
 * and defer to its implementation.
 */
abstract class DaggerViewModelActivity : DaggerAppCompatActivity() {

  @Inject
  lateinit var  abstractViewModelFactory: ViewModelFactoryCreator

  /**
   * The factory is built on each read, so abstractViewModelFactory must be injected before the
   * first ViewModel lookup or lateinit throws.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = abstractViewModelFactory.createFactory(this)
}
