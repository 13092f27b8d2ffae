package o

/**
 * Represents a queue for requests.
 *
 * @param <T> Response type.
 * @param <E> Request type.
 */
sealed class AbstractRequestQueue<T, E : Request<T?>> {
    /**
     * Returns the queue.
     *
     * @return The queue.
     */
    val queue: EventQueue<E> = MessageWriter.createQueue<E>()

    /**
     * Starts at zero and can only be changed inside this class.
     */
    var position: Int = 0
        private set

    /**
     * Returns the request limit.
     *
     * @return the request limit.
     */
    /**
     * Sets the request limit.
     *
     * @param limit The limit.
     */
    var limit: Int = 300
}
