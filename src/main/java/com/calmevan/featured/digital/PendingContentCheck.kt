/*
 * A suspending check that reports whether a task's pending content is ready.
 */
package com.calmevan.featured.digital

import common.PendingCall
import common.Task
import common.call
import common.isSet

class PendingContentCheck : suspend (Task<PendingCall, Throwable>) -> Boolean {

    override suspend fun invoke(call: Task<PendingCall, Throwable>): Boolean {
        return if (call.isSet) {
            // A null call or null content counts as not ready.
            call.call?.content()?.isReady ?: false
        } else {
            true
        }
    }
}
