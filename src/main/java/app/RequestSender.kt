package app

/**
 * Dispatches a [Request] through the [CallRouter] and lets the [Listener]
 * build the reply, wrapping the result in an [Outcome].
 */
class RequestSender @Injectable constructor(
    private val router: CallRouter,
    private val listener: Listener
) {
    suspend operator fun invoke(expand: Boolean, tag: String): Outcome<Reply> {
        return outcomeOf {
            // The router supplies the token, and the listener loads the reply for the same tag
            // sent in the request.
            router.dispatch(Request(expand, tag)) { token ->
                listener.load(token, tag)
            }
        }
    }
}
