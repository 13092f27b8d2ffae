/*
 * Two-case sealed result: either wraps one getImageUrl or is the single INotificationSideChannel
 * object.
 */
package o

sealed class setHashtag {
    data class cancelAll(@get:JvmName("cancelAll") val cancel: getImageUrl) : setHashtag()

    object INotificationSideChannel : setHashtag()
}
