package o

/**
 * Events of the profile picture view; ProfilePictureViewCancelFlow, ProfilePictureViewCancelAllFlow
 * and ProfilePictureViewValueFlow each pass on one kind of them.
 */
sealed class ProfilePictureEvent {
    /** One pending picture change is cancelled. */
    object CancelEvent : ProfilePictureEvent()

    /** Every pending picture change is cancelled. */
    object CancelAllEvent : ProfilePictureEvent()

    /** A new picture value. */
    data class ValueEvent(val value: Any?) : ProfilePictureEvent()
}
