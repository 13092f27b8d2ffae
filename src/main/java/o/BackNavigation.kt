package o

/**
 * The states a class session passes on its way out; ReadyStateFlow passes on only
 * WILL_NOT_GO_BACK (the same states the in-progress program screen reacts to).
 */
enum class BackNavigation {
    STARTING,
    LEAVING_AFTER_COMPLETING_TRAINING_PROGRAMS_CLASS,
    WILL_NOT_GO_BACK
}
