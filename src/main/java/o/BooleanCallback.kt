package o

/**
 * A [Callback] of [Boolean].
 */
interface BooleanCallback : Callback<Boolean>
