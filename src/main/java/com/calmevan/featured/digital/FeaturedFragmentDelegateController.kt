/*
 * Builds the Epoxy models for the featured screen from a Task that holds either a PendingCall or a
 * Throwable, leaving every view choice to the delegate. The recover, onError and onResult blocks
 * are chained on the same task, and the task's state decides which block builds the screen. The
 * error and result blocks both hide loading.
 */
package com.calmevan.featured.digital

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.common.exceptions.NoNetworkConnectionException
import common.PendingCall
import common.Task
import common.hasItems
import common.onError
import common.onResult
import common.recover
import common.setLoading

class FeaturedFragmentDelegateController(private val delegate: FeaturedFragmentDelegate) :
        TypedEpoxyController<Task<PendingCall, Throwable>>() {

    override fun buildModels(data: Task<PendingCall, Throwable>) {
        data.recover {
            // Show the loading state
            setLoading(true)
        }.onError { f, throwable ->
            if (throwable is NoNetworkConnectionException && delegate.canRetry()) {
                // The no-network view is used only when the failure is a missing connection and
                // the delegate allows a retry; any other failure, or a no-network failure that
                // can't be retried, shows the generic error.
                delegate.showNoNetwork(this)
            } else {
                delegate.showError(this)
            }

            delegate.hideLoading()
        }.onResult { call, value ->
            delegate.hideLoading()
            delegate.hideEmpty()
            delegate.bindHeader(value)

            // Computed once so that adding the items block and offsetting the entries always
            // agree.
            val hasItems = hasItems(value.items)

            if (hasItems) {
                value.items?.run {
                    delegate.addItems(this@FeaturedFragmentDelegateController, this)
                }
            }

            // Entry positions are offset by one when items were added
            call.entries.forEachIndexed { index, entry ->
                val i = if (hasItems) index + 1 else index
                // With items present, three entries get positions 1, 2, 3; without items they get
                // 0, 1, 2.
                delegate.addEntry(this, i, entry)
            }
        }
    }
}
