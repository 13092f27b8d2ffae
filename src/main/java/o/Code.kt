package o

/** Outcome of a login step: a payload, nothing, or a stop after back-off. */
sealed class Code {
    class WithPayload(private val payload: Any?) : Code() {
        fun payload(): Any? = payload
    }

    object Empty : Code()

    object BackoffStop : Code()
}
