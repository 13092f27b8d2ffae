package o

/** Maps the error of an [Outcome] (a load result); a success or any other state passes unchanged. */
object LoadResultMapper {
    @JvmStatic
    fun <T, E, F> map(result: Outcome<T, E>, transform: (E) -> F): Outcome<T, F> =
        when (result) {
            is Outcome.Failure -> Outcome.Failure(transform(result.error))
            is Outcome.Success -> result
            Outcome.Loading -> Outcome.Loading
            Outcome.Empty -> Outcome.Empty
        }
}
