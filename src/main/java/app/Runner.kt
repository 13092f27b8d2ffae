/*
 * Declares a runnable task and a factory that builds it, defaulting to DefaultRunner.
 */
package app

interface Runner {
    fun run()

    interface Factory {

        fun create(method: RunnerContext, viewCount: RunnerOptions): Runner

        companion object {
            @JvmField
            val DEFAULT: Factory = DefaultRunner.Factory()
        }
    }
}
