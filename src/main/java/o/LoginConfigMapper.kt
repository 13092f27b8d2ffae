/*
 * Maps a login session response to a LoginConfiguration and an error response body to an
 * ErrorResult. Each method tries its nullable sources in a fixed priority order and falls back to
 * a sentinel object when none is present.
 */
package o

class LoginConfigMapper @InjectConstructor constructor() {
    fun toConfiguration(input: LoginResponse.Session): LoginConfiguration = input.statuses().authStatus()?.let { auth ->
        LoginConfiguration.Full(
            refreshToken = auth.refreshToken(),
            authToken = auth.authToken(),
            expires = auth.expires()
        )
    } ?: run {
        // The token status is read only when there is no auth status. A guest token is the last
        // choice before None, and both token kinds map to the same Token variant.
        input.statuses().tokenStatus()?.let { token ->
            LoginConfiguration.Token(token = token.value())
        } ?: run {
            input.statuses().guestStatus()?.let { guest ->
                LoginConfiguration.Token(token = guest.token())
            } ?: run {
                LoginConfiguration.None
            }
        }
    }

    fun toErrorResult(input: ResponseHolder.Body): ErrorResult = input.content().messageError()?.let {
        // The numeric error code is carried as a string.
        ErrorResult.Message(it.message(), it.code().toString())
    }
        ?: run {
            input.content().timedError()?.let { timed ->
                ErrorResult.Timed(timed.time(), timed.reason().text())
            } ?: run {
                ErrorResult.Empty
            }
        }
}
