package o

/** Whether the selected class is in the user's stack, as compared by its callers. */
enum class StackState {
    IN_STACK,
    NOT_IN_STACK
}
