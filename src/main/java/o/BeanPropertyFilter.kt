package o

/**
 * A shared result stream's value: [INotificationSideChannel] until a result is set, then [Success] with the
 * result.
 */
sealed class BeanPropertyFilter<out T, out E> {
    object INotificationSideChannel : BeanPropertyFilter<Nothing, Nothing>()

    data class Success<out T>(val value: T) : BeanPropertyFilter<T, Nothing>()
}
