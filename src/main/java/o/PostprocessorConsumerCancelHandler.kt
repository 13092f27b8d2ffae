package o

/**
 * Holds no state besides the consumer; each handle call reaches at most one consumer method.
 */
internal class PostprocessorConsumerCancelHandler(
    private val consumer: PostprocessorConsumer
) {
    /**
     * Handles the provided signal. Forwards the signal to the corresponding
     * method of the consumer.
     */
    suspend fun handle(filter: BeanPropertyFilter<PostprocessResult, out PostprocessError>) {
        // Empty carries no value, so only it calls a method without an argument.
        when (filter) {
            is BeanPropertyFilter.CancelAll -> consumer.cancel(filter.value)
            is BeanPropertyFilter.Empty -> consumer.onSideChannel()
            is BeanPropertyFilter.Cancel -> consumer.cancelAll(filter.value)
        }
    }
}
