package app

/**
 * A handler registered by id in ValueHandlerRegistry; onValue, when set, receives the dispatched
 * string value.
 */
interface ValueHandler {
    val onValue: ((String) -> Unit)?
}
