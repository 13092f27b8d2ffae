package com.calmevan.inclass.instructed

import common.ClassWorkoutController
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the controller method named in the signature string below. */
internal class MediaBrowserImplFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ClassWorkoutController::class.java,
    "MediaBrowserCompat\$MediaBrowserImpl",
    "MediaBrowserCompat\$MediaBrowserImpl()V",
    0), () -> Unit {
    /**
     * Keep this backquoted call in step with the name and signature strings above. A wrong
     * receiver throws.
     */
    override fun invoke() {
        (receiver as ClassWorkoutController).`MediaBrowserCompat$MediaBrowserImpl`()
    }
}
