package com.calmevan.inclass.instructed

import common.ClassWorkoutController
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the controller method named in the signature string below. */
internal class ItemCallbackApi23Function(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ClassWorkoutController::class.java,
    "MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23",
    "MediaBrowserCompat\$ItemCallback\$ItemCallbackApi23()V",
    0), () -> Unit {
    /**
     * The backquoted name must match the name string passed above. A null or non-controller
     * receiver fails here.
     */
    override fun invoke() {
        (receiver as ClassWorkoutController).`MediaBrowserCompat$ItemCallback$ItemCallbackApi23`()
    }
}
