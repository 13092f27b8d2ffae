package o

/**
 * An expired-authentication signal: the host whose call was refused and the error it gave.
 * AuthExpiredCollector turns it into an AuthExpiredResponse.
 */
class AuthExpiredEvent(private val hostname: String, private val error: Throwable) {
    fun hostname(): String = hostname

    fun error(): Throwable = error
}
