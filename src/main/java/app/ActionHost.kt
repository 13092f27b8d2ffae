package app

/**
 * Holds an action that a callback can run.
 */
interface ActionHost {

    /** Runs the held action. */
    fun performAction()

    /** The handler that runs the pool's numbered tasks (the PoolTask function values call it). */
    val handler: TaskHandler

    /** Runs the pool's tasks, each by its number. */
    interface TaskHandler {
        fun runFirstTask()
        fun runSecondTask()
        fun runThirdTask()
        fun runFourthTask()
        fun runFifthTask()
        fun runSixthTask()
        fun runSeventhTask()
        fun runEighthTask()
        fun runNinthTask()
        fun runTenthTask()
        fun runFifteenthTask()
    }

    companion object {

        @JvmStatic
        fun handlerOf(pool: ActionHost): TaskHandler = pool.handler
    }
}
