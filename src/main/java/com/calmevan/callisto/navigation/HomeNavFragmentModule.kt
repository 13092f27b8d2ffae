/*
 * Builds the home navigation fragment's Dagger graph from the HomeNavFragment instance it
 * receives. The activity, the nav controller from the fragment's view, the router and the view
 * model accessor all come from that one fragment. provideActivity calls requireActivity and
 * provideNavController calls requireView, so both must be resolved only after the fragment is
 * attached and its view exists; otherwise they throw IllegalStateException. The tab stack policy
 * takes no input.
 */
package com.calmevan.callisto.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.TagStackPolicy
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.HomeTabTvRouter as AppLaunchNavigator
import o.BundleAware
import o.CreateUserResponse
import o.CreationAware
import o.HomeTabRouter as FragmentNavigator
import o.HomeNavViewModel
import androidx.fragment.app.Fragment as HomeNavigator
import o.KPropertyImplAccessor
import common.ViewModelSupplier as LazyAccessor
import o.R
import o.Router
import o.PlatformVariantSelector as RouterFactory
import o.UnsafeAllocator4
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras

@Module
abstract class HomeNavFragmentModule {

  @Module
  companion object {
    /** The shell's host activity: the shell's injector comes from the app's component, which binds no activity. */
    @Provides
    fun provideActivity(fragment: HomeNavFragment): FragmentActivity = fragment.requireActivity()

    /**
     * The tab screens' stack (app.FragmentStackHelper, which HomeTabRouter opens them through): a
     * tab's screen stays once opened, hidden while another tab shows, so no tag clears it.
     */
    @Provides
    fun provideTabStackPolicy(): TagStackPolicy = object : TagStackPolicy {
      override fun clearsOnUnknownTag(): Boolean = false
    }

    /**
     * requireView throws IllegalStateException if the fragment's view has not been created yet. If
     * the layout has no native_fragment_holder, the !! throws NullPointerException.
     */
    @Provides
    fun provideNavController(fragment: HomeNavFragment): CreateUserResponse {
      return UnsafeAllocator4.aXi_(
          fragment.requireView().findViewById<FragmentContainerView>(R.id.native_fragment_holder)!!
      )
    }

    /**
     * Both navigators arrive wrapped in Dagger Lazy, so neither is built while the Router is
     * created; the app-launch navigator goes in as overrideProvider.
     */
    @Provides
    fun provideRouter(
        fragmentNavigatorAccessor: Lazy<FragmentNavigator>,
        appLaunchNavAccessor: Lazy<AppLaunchNavigator>,
        launchIntentCreator: RouterFactory
    ): Router {
      return launchIntentCreator.BuiltInFictitiousFunctionClassFactory(
          fragmentNavigatorAccessor,
          overrideProvider = appLaunchNavAccessor
      )
    }

    @Provides
    fun provideLazyAccessor(
      fragment: HomeNavFragment,
      provider: Provider<HomeNavViewModel>
    ): LazyAccessor<HomeNavViewModel> {
      val bike = isV1Bike(
          fragment,
          object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
              // This accepts HomeNavViewModel or any subclass of it. A request for an unrelated
              // class, for example String, throws here before the provider is called.
              if (!HomeNavViewModel::class.java.isAssignableFrom(modelClass)) {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports " +
                        "${HomeNavViewModel::class}"
                )
              }
              // The setup hooks run in a fixed order on the provided instance: first the bundle
              // callback, then the creation callback. Each runs only if the instance implements
              // that interface.
              val viewModel: KPropertyImplAccessor = provider.get()
              // No arguments bundle is available here, so null is handed over before signalling creation.
              (viewModel as? BundleAware)?.onBundle(null)
              (viewModel as? CreationAware)?.onCreated()
              @Suppress("UNCHECKED_CAST")
              return viewModel as T
            }

            override fun findIgnoreUnknownProperties(
              modelClass: Class<*>,
              extras: CreationExtras
            ): KPropertyImplAccessor {
              // The overload that takes creation extras only defers to the interface's default.
              return super.findIgnoreUnknownProperties(modelClass, extras)
            }
          }
      )
      // The lambda defers the lookup, so nothing is fetched until the accessor is invoked. Each
      // invocation calls accessgetALLcp again.
      return LazyAccessor<HomeNavViewModel> { bike.accessgetALLcp(HomeNavViewModel::class.java) }
    }
  }

  /**
   * Exposes the same fragment instance under the androidx Fragment type, aliased here as
   * HomeNavigator.
   */
  @Binds
  abstract fun bindHomeNavigator(fragment: HomeNavFragment): HomeNavigator
}
