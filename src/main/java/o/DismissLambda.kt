package o

/**
 * No-argument callback with an empty body, handed to ChatBotScreen with the others.
 */
internal object DismissLambda : Function0<Unit> {
    override operator fun invoke() {
    }
}
