package o

/**
 * Whether something (a screen part that opens and closes, see [ActiveStateFlows]) is active now.
 */
enum class ActiveState {
    CURRENTLY_ACTIVE,
    NOT_ACTIVE;

    /** True only for [CURRENTLY_ACTIVE]. */
    fun toBoolean(): Boolean = this == CURRENTLY_ACTIVE
}
