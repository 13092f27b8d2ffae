package app

/**
 * A signal is either a bare kind, or a kind with an int value and payload.
 */
internal sealed interface Signal {

    data class KindOnly(val kind: SignalKind) : Signal {
        // Text form uses fixed field labels.
        override fun toString(): String = "values(valueOf=$kind)"
    }

    data class WithPayload(val kind: SignalKind, val value: Int, val payload: SignalPayload) : Signal {
        // Text form uses fixed field labels.
        override fun toString(): String = "cancelAll(values=$kind, cancelAll=$value, valueOf=$payload)"
    }
}
