/*
 * Wraps ModalFragment.handleCallback as a suspending function of a ControllerCallback, so callers
 * must invoke it from a coroutine.
 */
package com.calmevan.ui.common.modal

import shared.ControllerCallback

internal class CancelAllAction(private val fragment: ModalFragment) : suspend (ControllerCallback) -> Unit {
    override suspend fun invoke(cb: ControllerCallback) = fragment.handleCallback(cb)
}
