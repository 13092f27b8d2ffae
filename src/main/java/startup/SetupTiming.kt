package startup

/**
 * Each timing stays null until its stage has returned, so null means that stage has not finished.
 */
abstract class SetupTiming {
    /**
     * Time taken in the main thread, in ms.
     */
    var mainThreadSetupMs: Long? = null
        private set

    /**
     * Time taken in injection, in ms.
     */
    var injectionMs: Long? = null
        private set

    /**
     * Time taken in async setup, in ms.
     */
    var asyncSetupMs: Long? = null
        private set

    /**
     * Self TAG prefix for logging
     */
    abstract fun tag(): String

    /**
     * Override to perform the main thread setup.
     */
    open fun clear() {
        // Optional!
    }

    /**
     * Override to perform the injection stage.
     */
    abstract suspend fun inject()

    /**
     * Override to perform additional setup after injection.
     */
    open suspend fun asyncSetup() {
        // Optional!
    }

    fun mainThreadSetup(tracer: SetupTracer) {
        // Measured around the traced block, so tracing overhead counts towards the stage time.
        val start = System.currentTimeMillis()
        tracer.trace("${tag()}: Main thread setup") {
            clear()
        }
        mainThreadSetupMs = System.currentTimeMillis() - start
    }

    /**
     * Injection always finishes before asyncSetup starts, so asyncSetup can rely on whatever
     * inject set up.
     */
    suspend fun runSetup(tracer: SetupTracer) {
        val injectionStart = System.currentTimeMillis()
        tracer.traceSuspend("${tag()}: Injection") {
            inject()
        }
        injectionMs = System.currentTimeMillis() - injectionStart

        val asyncStart = System.currentTimeMillis()
        tracer.traceSuspend("${tag()}: Async setup") {
            asyncSetup()
        }
        asyncSetupMs = System.currentTimeMillis() - asyncStart
    }
}
