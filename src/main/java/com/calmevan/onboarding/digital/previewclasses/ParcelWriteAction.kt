/*
 * Wraps a handler as a no-argument function; each invocation calls writeParcel, which calls the
 * handler.
 */
package com.calmevan.onboarding.digital.previewclasses

import common.PreviewClassesHandler

private class ParcelWriteAction(
    private val receiver: PreviewClassesHandler
) : () -> Unit {
    override fun invoke() = writeParcel()

    fun writeParcel() {
        receiver.`INotificationSideChannel$_Parcel`()
    }
}
