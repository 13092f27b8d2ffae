/*
 * Adapts an ActionHandler to a no-argument function; each invoke runs valueOf, which fires the
 * handler's action once.
 */
package com.calmevan.inclass.instructed

import common.ActionHandler

/**
 * Calls the receiver's action when invoked.
 */
internal class SideChannelReceiver(
    private val receiver: ActionHandler,
) : () -> Unit {
    override fun invoke() {
        valueOf()
    }

    fun valueOf() {
        receiver.`MediaBrowserCompat$CustomActionResultReceiver`()
    }
}
