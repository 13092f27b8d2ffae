/*
 * Adds UploadResult checks for failure alone and for failure or cancellation, exposed to Java
 * under set JVM names.
 */
@file:JvmName("WebDialogParameters")

package o

inline public val UploadResult.isFailure: Boolean
    @JvmName("values")
    get() = this is UploadResult.Failure

inline public val UploadResult.isFailureOrCancelled: Boolean
    @JvmName("INotificationSideChannel")
    get() = this is UploadResult.Failure || this is UploadResult.Cancelled
