/*
 * Builds FeedFilters for a TabViewModelProvider from an injected Provider, passing on the stored
 * arguments and a creation callback when the instance supports them.
 */
package com.calmevan.inclass.tabs.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.FeedFilters
import common.TabViewModel
import common.TabViewModelProvider
import common.ThrottledConsumer

class FeedFilterFactory(private val provider: Provider<FeedFilters>, private val arguments: Bundle?) : TabViewModelProvider.Factory {

    override fun <T : TabViewModel> create(modelClass: Class<T>): T {
        if (FeedFilters::class.java.isAssignableFrom(modelClass)) {
            // Arguments are set before onCreated, so that hook already sees them; a null Bundle is
            // passed through unchanged.
            return provider.get()!!.apply {
                (this as? ArgumentsReceiver)?.setArguments(arguments)
                (this as? ThrottledConsumer)?.onCreated()
            } as T
        }

        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${FeedFilters::class}")
    }
}
