/*
 * Dagger module for the notifications fragment's graph: it binds
 * ServiceWorkerWebSettingsBoundaryInterface as RenderFrameStartedCallbackNative, generates
 * injectors for the two item views, and provides the fragment's parent FragmentManager, a
 * container id and a checkOffset yielding SingleModuleClassResolver. For the last, the Provider is
 * wrapped in a ModuleClassFactory and handed, with the fragment, to an isV1Bike. Each
 * OffsetProvider.get then asks that isV1Bike for the SingleModuleClassResolver class.
 */
package com.calmevan.useractivityfeed.core.notifications.di

import android.os.Bundle
import app.BundleAware
import o.FeedItemWorkoutClassView
import app.R
import o.RenderFrameStartedCallbackNative
import o.ServiceWorkerWebSettingsBoundaryInterface
import o.SingleModuleClassResolver
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.epoxy.NotificationItemView
import com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications.EmptyNotificationsView
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike
import androidx.fragment.app.FragmentManager

@Module
internal abstract class UserActivityFeedNotificationsFragmentModule {

  @Binds
  abstract fun provideRenderFrameCallback(settings: ServiceWorkerWebSettingsBoundaryInterface): RenderFrameStartedCallbackNative

  /**
   * Generates a subcomponent so this view can receive members injection.
   */
  @ContributesAndroidInjector
  abstract fun notificationItemView(): NotificationItemView

  @ContributesAndroidInjector
  abstract fun emptyNotificationsView(): EmptyNotificationsView

  companion object {
    /**
     * parentFragmentManager throws IllegalStateException when the fragment is not attached, so
     * this must be resolved while it is attached.
     */
    @Provides
    fun provideParentFragmentManager(fragment: UserActivityFeedNotificationsFragment): FragmentManager = fragment.parentFragmentManager

    /**
     * Provides an unqualified Int, so a second unqualified Int binding in the same graph would be
     * a duplicate.
     */
    @Provides
    fun provideFeedNavigatorContainerId() = R.id.feed_navigator_fragment_container_view

    @Provides
    fun provideFeedNavigatorProvider(
      fragment: UserActivityFeedNotificationsFragment,
      provider: Provider<SingleModuleClassResolver>
    ): checkOffset<SingleModuleClassResolver> {
      // No bundle is passed, so setBundle receives null.
      val viewModelFactory = ModuleClassFactory(provider)

      val viewModelProvider = isV1Bike(fragment, viewModelFactory)
      return OffsetProvider(viewModelProvider)
    }

    /**
     * get resolves on every call rather than holding the instance itself.
     */
    private class OffsetProvider(private val bike: isV1Bike) : checkOffset<SingleModuleClassResolver> {
      override fun get(): SingleModuleClassResolver {
        return bike.accessgetALLcp(SingleModuleClassResolver::class.java)
      }
    }

    // Builds the view model from the provider, then passes it the optional bundle and initializes it.
    private class ModuleClassFactory(
      private val provider: Provider<*>,
      private val bundle: Bundle? = null
    ) :
      isV1Bike.BuiltInFictitiousFunctionClassFactory {
      /**
       * The cast is unchecked because of erasure, so a mismatched type only fails where the result
       * is used.
       */
      @Suppress("UNCHECKED_CAST")
      override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>) = if (SingleModuleClassResolver::class.java.isAssignableFrom(modelClass)) {
        provider.get() as T
      } else {
        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SingleModuleClassResolver::class}")
      }.apply {
        (this as? BundleAware)?.setBundle(bundle)
        (this as? FeedItemWorkoutClassView)?.initialize()
      }
    }
  }
}
