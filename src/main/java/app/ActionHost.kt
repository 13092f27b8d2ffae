package app

/**
 * Holds an action that a callback can run.
 */
interface ActionHost {

    /** Runs the held action. */
    fun performAction()
}
