/*
 * Builds a provider for the hasCustomTabRedirectActivity instance that SelectGoalValueFragment
 * uses. A getHandler bound to the fragment receives a factory that creates the instance from
 * viewModelProvider, and the returned isCacheEnabled asks that handler for it.
 */
package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.SelectGoalValueFragment
import javax.inject.Provider
import o.ImageRequest
import o.fromRequest
import o.getHandler
import o.hasCustomTabRedirectActivity
import o.isCacheEnabled
import androidx.lifecycle.LifecycleOwner
/**
 * Provides dependency for SelectGoalValueFragment.
 */
class SelectGoalValueFragmentModule {

    fun notify(
        fragment: SelectGoalValueFragment,
        viewModelProvider: Provider<hasCustomTabRedirectActivity>
    ): isCacheEnabled<hasCustomTabRedirectActivity> {
        // requireArguments throws if the fragment has no arguments, so the fragment's arguments
        // must be set before notify is called.
        val args = fragment.requireArguments()
        val handler = getHandler(
            fragment,
            object : getHandler.notify {
                @Suppress("UNCHECKED_CAST")
                override fun <T : LifecycleOwner> notify(modelClass: Class<T>): T {
                    return if (hasCustomTabRedirectActivity::class.java.isAssignableFrom(modelClass)) {
                        // The new instance receives the fragment arguments only if it is an
                        // ImageRequest.RequestLevel, and gets the extra setup call only if it is a
                        // fromRequest.
                        val value = viewModelProvider.get()
                        (value as? ImageRequest.RequestLevel)?.cancel(args)
                        (value as? fromRequest)?.`INotificationSideChannel$Default`()
                        value as T
                    } else {
                        // A class not assignable to hasCustomTabRedirectActivity is rejected here.
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${hasCustomTabRedirectActivity::class}"
                        )
                    }
                }
            }
        )
        // Resolves the view model lazily on first access
        return object : isCacheEnabled<hasCustomTabRedirectActivity> {
            override fun get(): hasCustomTabRedirectActivity =
                handler.`INotificationSideChannel$Default`(hasCustomTabRedirectActivity::class.java)
        }
    }

}
