package o

// Holds an optional callback; none is provided by default.
private val localCallback: b3<((CallbackArgument) -> Unit)?> =
    TakeClassAgainConfirmationParameterCreator.ProtoBufTypeBuilder { null }

/**
 * Returns the same holder each time; its default value is null.
 */
public fun getLocalCallback(): b3<((CallbackArgument) -> Unit)?> = localCallback
