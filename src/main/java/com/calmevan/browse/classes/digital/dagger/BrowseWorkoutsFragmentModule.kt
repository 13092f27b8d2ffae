/*
 * Supplies the parts BrowseWorkoutsFragment is assembled from: a pager adapter built on the
 * fragment's child fragment manager, two ClassesSourceHolder wrappers kept apart by the
 * "on_demand" and "circuits" qualifiers, a lazily fetched DefaultOnDemandViewModel, and the
 * on-demand source passed through unqualified. The view model comes from a Provider, goes through
 * a factory that serves one type, and is handed out by a ScreenViewModelProvider bound to the
 * fragment. No view model is requested until get() is called on the returned LazyValue.
 */
package com.calmevan.browse.classes.digital.dagger

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import javax.inject.Provider
import common.ArgumentsAware
import shared.BasePagerAdapter
import shared.CategoryPagerAdapter
import shared.ClassesSource
import shared.ClassesSourceHolder
import shared.DefaultOnDemandViewModel
import common.Initializable
import common.LazyValue
import javax.inject.Named
import shared.ScreenViewModel
import shared.ScreenViewModelProvider

abstract class BrowseWorkoutsFragmentModule {

  abstract fun provideClassesFragment(): ClassesFragment

  companion object {

    fun providePagerAdapter(
      browseWorkoutsFragment: BrowseWorkoutsFragment
    ): BasePagerAdapter {
      // The child fragment manager places the pages under this fragment rather than under its
      // activity.
      return CategoryPagerAdapter(browseWorkoutsFragment.childFragmentManager)
    }

    @Named("on_demand")
    fun provideOnDemandSourceHolder(
      @Named("on_demand") source: ClassesSource
    ): ClassesSourceHolder {
      // Each holder wraps the source with its own qualifier, so the on-demand and circuits holders
      // never wrap each other's source.
      return ClassesSourceHolder(source)
    }

    @Named("circuits")
    fun provideCircuitsSourceHolder(
      @Named("circuits") source: ClassesSource
    ): ClassesSourceHolder {
      return ClassesSourceHolder(source)
    }

    fun provideDefaultOnDemandViewModelProvider(
      fragment: BrowseWorkoutsFragment,
      viewModelProvider: Provider<DefaultOnDemandViewModel>
    ): LazyValue<DefaultOnDemandViewModel> {
      // Factory that only hands out the injected view model, scoped to the fragment
      val factory = object : ScreenViewModelProvider.Factory {
        override fun <T : ScreenViewModel> create(modelClass: Class<T>): T {
          // Passes only for DefaultOnDemandViewModel or a subtype of it; any other class makes
          // check throw IllegalStateException.
          check(DefaultOnDemandViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${DefaultOnDemandViewModel::class}"
          }
          // Arguments are cleared with null before initialize runs, and each step runs only if the
          // instance implements that interface.
          val viewModel = viewModelProvider.get() as ScreenViewModel
          (viewModel as? ArgumentsAware)?.setArguments(null)
          (viewModel as? Initializable)?.initialize()
          @Suppress("UNCHECKED_CAST")
          return viewModel as T
        }
      }
      val provider = ScreenViewModelProvider(fragment, factory)
      return object : LazyValue<DefaultOnDemandViewModel> {
        // Each get call goes back to the ScreenViewModelProvider, which calls the factory above
        // when it needs an instance.
        override fun get(): DefaultOnDemandViewModel =
          provider.get(DefaultOnDemandViewModel::class.java)
      }
    }

    /**
     * Re-exposes the on_demand source without a qualifier, so code that injects a plain
     * ClassesSource receives the on-demand one.
     */
    fun provideOnDemandSource(
      @Named("on_demand") source: ClassesSource
    ): ClassesSource {
      return source
    }
  }
}
