/*
 * Adapts an ActionHandler to a no-argument function; each invoke calls valueOf, which fires the
 * handler once.
 */
package com.calmevan.inclass.instructed

import common.ActionHandler

/**
 * Calls the receiver's action when invoked.
 */
internal class SideChannelStub(
    private val receiver: ActionHandler,
) : () -> Unit {
    override fun invoke() {
        valueOf()
    }

    fun valueOf() {
        receiver.`MediaBrowserCompat$CustomActionResultReceiver`()
    }
}
