package o

/**
 * The outcome of one email-verification check: a Success with the server's response, or a
 * Failure with the exception that the check ended with.
 */
sealed class VerificationResult<out T> {
    data class Success<out T>(val response: T) : VerificationResult<T>()

    data class Failure(private val error: Throwable) : VerificationResult<Nothing>() {
        fun exception(): Throwable = error
    }
}
