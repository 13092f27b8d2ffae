package app

/**
 * A unit of work that app/LaneDispatcher runs when it dispatches; the dispatcher only calls run().
 */
interface Lane {
    fun run()
}
