/*
 * Wraps a StatusTarget so that invoking the object, or calling setStatus, passes it and the offset
 * to WorkoutNotificationHandler.applyClassStatus.
 */
package o

internal class ClassStatusSetter(val receiver: StatusTarget) {
    public suspend operator fun invoke(offset: ParsedOffset?) {
        setStatus(offset)
    }

    public suspend fun setStatus(offset: ParsedOffset?) {
        WorkoutNotificationHandler.applyClassStatus(receiver, offset)
    }
}
