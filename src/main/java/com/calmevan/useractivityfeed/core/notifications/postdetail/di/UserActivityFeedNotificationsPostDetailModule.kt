/*
 * Supplies the post detail screen's model and helpers from a NotificationsPostDetailFragment.
 * provideFactory wraps the model Provider and the fragment's arguments in a PostDetailFactory,
 * builds an isV1Bike from the fragment and that factory, and returns an OffsetProvider that asks
 * it for a getProjectionextension_style_release. PostDetailFactory turns down any other requested
 * type, and hands each instance it returns the arguments first. The module also gives out the
 * fragment's parent FragmentManager and a container view id, and leaves provideCallback abstract.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail.di

import android.os.Bundle
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import javax.inject.Provider
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.RenderFrameStartedCallbackNative
import o.ServiceWorkerWebSettingsBoundaryInterface
import o.checkOffset
import o.getProjectionextension_style_release
import o.identify
import o.isV1Bike
import o.FragmentArgumentsReceiver
import androidx.fragment.app.FragmentManager

abstract class UserActivityFeedNotificationsPostDetailModule {

    companion object {

        fun provideFactory(
            fragment: NotificationsPostDetailFragment,
            factory: Provider<getProjectionextension_style_release>
        ): checkOffset<getProjectionextension_style_release> {
            // The fragment's arguments may be null; the bundle is kept as it is and later passed
            // unchanged to cDp_.
            val factory = PostDetailFactory(factory, fragment.arguments)
            val modelProvider = isV1Bike(fragment, factory)

            return OffsetProvider(modelProvider)
        }

        /**
         * Supplies only the post detail model: takes it from [provider] and hands it the fragment arguments.
         */
        class PostDetailFactory(
            private val provider: Provider<getProjectionextension_style_release>,
            private val bundle: Bundle?
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(c: Class<T>): T {
                // Accepts c only when it is the model class or a subclass of it; any other
                // KPropertyImplAccessor type throws here, before the provider is touched.
                if (!getProjectionextension_style_release::class.java.isAssignableFrom(c)) {
                    throw IllegalStateException(
                        "Cannot process request for $c, this factory only supports ${getProjectionextension_style_release::class}"
                    )
                }

                // Takes a value from provider on each call, throwing if it is null; the safe casts
                // run cDp_ and accessgetALLcp only when the instance implements those types.
                return provider.get()!!.let {
                    (it as? FragmentArgumentsReceiver)?.cDp_(bundle)
                    (it as? FeedItemWorkoutClassView)?.accessgetALLcp()
                    it as T
                }
            }
        }

        fun parentFragmentManager(fragment: NotificationsPostDetailFragment): FragmentManager {
            return fragment.parentFragmentManager
        }

        fun feedNavigatorContainerId(): Int {
            return identify.accessgetALLcp.feed_navigator_fragment_container_view
        }

        /**
         * Resolves the post detail model through [modelProvider] on every [get].
         */
        class OffsetProvider(private val modelProvider: isV1Bike) : checkOffset<getProjectionextension_style_release> {

            override fun get(): getProjectionextension_style_release {
                return modelProvider.accessgetALLcp(getProjectionextension_style_release::class.java)
            }
        }
    }

    abstract fun provideCallback(
        delegate: ServiceWorkerWebSettingsBoundaryInterface
    ): RenderFrameStartedCallbackNative
}
