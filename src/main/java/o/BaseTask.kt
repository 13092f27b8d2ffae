package o

abstract class BaseTask : TaskBase() {

    // Does nothing by default.
    open fun start() {
    }

    /**
     * Subclasses must supply run and cancel; start may stay a no-op.
     */
    abstract fun run()

    abstract fun cancel()
}
