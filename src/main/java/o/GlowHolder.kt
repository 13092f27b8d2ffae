/*
 * Task runner that forwards execute and post to whichever runner is current, which can be swapped.
 * It is shared as one lazily created instance that starts on a DefaultTaskRunner.
 */
package o

class GlowHolder(
    private val initial: TaskRunner
) : TaskRunner {

    var current: TaskRunner = initial

    override fun execute(runnable: Runnable) {
        current.execute(runnable)
    }

    override fun post(runnable: Runnable) {
        current.post(runnable)
    }

    companion object {

        @Volatile
        private var instance: GlowHolder? = null

        @JvmStatic
        fun getInstance(): GlowHolder = instance ?: synchronized(this) {
            instance ?: GlowHolder(
                DefaultTaskRunner()
            ).also { instance = it }
        }
    }
}
