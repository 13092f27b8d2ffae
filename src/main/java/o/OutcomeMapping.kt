package o

/**
 * The conversions that the Outcome flow collectors (ResponseMapCollector, OutcomeMappingCollector)
 * apply to each element.
 */
internal object OutcomeMapping {

    /**
     * The value of a success. An error is thrown (as itself when it is a Throwable); Loading and
     * Empty carry no value and throw NoSuchElementException.
     */
    fun <T> value(outcome: Outcome<T, *>): T = when (outcome) {
        is Outcome.Success -> outcome.value
        is Outcome.Failure -> throw (outcome.error as? Throwable ?: IllegalStateException(outcome.error.toString()))
        else -> throw NoSuchElementException(outcome.toString())
    }

    /** Maps the value of a success through [mapper]; errors, Loading and Empty pass unchanged. */
    fun <T, TError, MapperType> map(
        outcome: Outcome<T, TError>,
        mapper: (T) -> MapperType
    ): Outcome<MapperType, TError> = when (outcome) {
        is Outcome.Success -> Outcome.Success(mapper(outcome.value))
        is Outcome.Failure -> outcome
        Outcome.Loading -> Outcome.Loading
        Outcome.Empty -> Outcome.Empty
    }
}
