/*
 * Supplies the Dagger bindings used by the browse-programs fragment and registers injectors for
 * its cards and carousel. Most providers hand two or three lazily wrapped candidates to
 * ProviderLocator.provide, which returns the bound type. Dagger Lazy defers building each
 * candidate until get is called on it. viewModelSupplier wraps the injected ProgramViewModel
 * Provider in a ViewModelFactory keyed to the fragment, and each supplier get() goes through that
 * factory.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard
import com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress.InProgressProgramCard
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import dagger.Lazy as DaggerLazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.AvailableProgramCardPresenter
import o.CardDependencies
import common.Clearable
import o.CarouselPresenter
import common.BoundViewModelProvider as ModelSupplier
import o.ProgramDataSource
import o.ProgramEventLogger
import o.ProgramExpression
import o.ProgramFilter
import o.ProgramNavigator
import o.ProgramRepository
import o.ProgramRowMap
import o.ProgramSelectionUseCase
import o.ProgramSessionTracker
import o.ProgramStateStore
import o.ProgramViewModel
import o.ProgressTracker
import o.ProviderLocator
import o.StateRestorable
import o.StreakCalculator
import o.ViewModelBase
import o.ViewModelFactory
import o.WelleTiaStateProvider

@Module
abstract class BrowseProgramsFragmentModule {

  /**
   * Providers sit in the companion so Dagger can call them statically without an instance of this
   * abstract module.
   */
  companion object {

    @Provides
    fun rowMap(
      locator: ProviderLocator,
      primary: DaggerLazy<ProgramDataSource>,
      fallback: DaggerLazy<ProgramRepository>,
    ): ProgramRowMap =
      locator.provide(primary, fallback = fallback)

    /**
     * Unlike the other providers, this one passes a third candidate through the named tertiary
     * argument.
     */
    @Provides
    fun selectionUseCase(
      locator: ProviderLocator,
      primary: DaggerLazy<ProgramFilter>,
      tertiary: DaggerLazy<ProgramNavigator>,
      fallback: DaggerLazy<StreakCalculator>,
    ): ProgramSelectionUseCase =
      locator.provide(primary, tertiary = tertiary, fallback = fallback)

    @Provides
    fun sessionTracker(
      locator: ProviderLocator,
      primary: DaggerLazy<CarouselPresenter>,
      fallback: DaggerLazy<ProgressTracker>,
    ): ProgramSessionTracker =
      locator.provide(primary, fallback = fallback)

    @Provides
    fun welleTiaProvider(
      locator: ProviderLocator,
      primary: DaggerLazy<CardDependencies>,
      fallback: DaggerLazy<AvailableProgramCardPresenter>,
    ): WelleTiaStateProvider =
      locator.provide(primary, fallback = fallback)

    @Provides
    fun viewModelSupplier(
      fragment: BrowseProgramsFragment,
      provider: Provider<ProgramViewModel>,
    ): ModelSupplier<ProgramViewModel> {
      val capturedBundle: Bundle? = null
      // Builds the view model from the injected provider and hands it the saved state, if it takes any
      val creator = object : ViewModelFactory.ViewModelCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModelBase> create(type: Class<T>): T {
          // isAssignableFrom accepts ProgramViewModel or any subclass of it, so a request for an
          // unrelated or broader class throws here before the provider is touched.
          if (!ProgramViewModel::class.java.isAssignableFrom(type)) {
            throw IllegalStateException(
              "Cannot process request for $type, " +
                "this factory only supports ${ProgramViewModel::class}",
            )
          }
          // The instance comes from the Dagger Provider rather than a constructor, so its
          // dependencies are injected.
          val viewModel: ViewModelBase = provider.get()
          val bundle = capturedBundle
          // Each optional capability is applied only when the model implements it, and restoring
          // state runs before clear.
          val restorable = viewModel as? StateRestorable
          restorable?.restoreState(bundle)
          val clearable = viewModel as? Clearable
          clearable?.clear()
          return viewModel as T
        }
      }
      // Built once per viewModelSupplier call and captured by the supplier below, so every get()
      // reuses this factory and creator.
      val viewModelFactory = ViewModelFactory(fragment, creator)
      val supplier = object : ModelSupplier<ProgramViewModel> {
        // get() always asks for exactly ProgramViewModel::class, which passes the creator's type
        // check.
        override fun get(): ProgramViewModel =
          inProgressViewModel()
        fun inProgressViewModel(): ProgramViewModel {
          return viewModelFactory.create(ProgramViewModel::class.java)
        }
      }
      return supplier
    }

    @Provides
    fun expression(
      locator: ProviderLocator,
      primary: DaggerLazy<ProgramStateStore>,
      fallback: DaggerLazy<ProgramEventLogger>,
    ): ProgramExpression =
      locator.provide(primary, fallback = fallback)
  }

  // region Cards

  @ContributesAndroidInjector
  abstract fun inProgressProgramCard(): InProgressProgramCard

  /**
   * Dagger generates an injector subcomponent for each type returned by these abstract methods.
   */
  @ContributesAndroidInjector
  abstract fun availableProgramCard(): AvailableProgramCard

  // endregion

  // region Composite

  @ContributesAndroidInjector
  abstract fun inProgressCarousel(): InProgressCarousel

  // endregion
}
