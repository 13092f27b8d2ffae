/*
 * Logs a failure's class name and message, then wraps that same Throwable in CountryResult.Error.
 */
package o

object ErrorToFlowMapper : (Throwable) -> CountryResult {

    override fun invoke(e: Throwable): CountryResult {
        return mapError(e)
    }

    fun mapError(e: Throwable): CountryResult {
        log("error: ${e.javaClass.simpleName}/${e.message}.")
        val error = CountryResult.Error(e)
        return error
    }
}
