/*
 * Maps a Throwable to the invalid-user login string, or to null, as a function of a resource
 * provider and an error. invoke delegates to formatError, and both methods, like init, rewrite the
 * shared counterA and counterB fields, each reduced modulo 128.
 */
package o

internal object ErrorMessageFormatter : (ResourceProvider, Throwable) -> String? {
    private var counterA = 1
    private var counterB = 0

    init {
        val i = counterA + 47
        counterB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(resources: ResourceProvider, th: Throwable): String? {
        val i = 2 % 2
        val i2 = counterB + 47
        counterA = i2 % 128
        val i3 = i2 % 2
        val message = formatError(resources, th)
        val i4 = counterA + 17
        counterB = i4 % 128
        val i5 = i4 % 2
        return message
    }

    // Only recognised login failures are turned into a message; anything else yields null.
    fun formatError(resources: ResourceProvider, th: Throwable): String? {
        val i = 2 % 2
        // The invalid-request check runs only when neither of the first two checks matches, so all
        // three error kinds share one message.
        if (!AuthErrors.isInvalidCredentials(th) && !LoginErrors.isUserNotFound(th)) {
            val i2 = counterA + 37
            counterB = i2 % 128
            val i3 = i2 % 2
            if (!LoginErrors.isInvalidRequest(th)) {
                return null
            }
        }
        val message = resources.getString(R.string.login_invalid_user_error)
        val i4 = counterB + 7
        counterA = i4 % 128
        val i5 = i4 % 2
        return message
    }
}
