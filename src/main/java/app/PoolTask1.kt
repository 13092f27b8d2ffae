/*
 * Wraps an ActionHost as a no-argument function; each call looks up its handler and runs the first
 * task.
 */
package app

internal class PoolTask1(private val pool: ActionHost) : Function0<Unit> {
    override fun invoke() {
        describe()
    }

    fun describe() {
        ActionHost.handlerOf(pool).runFirstTask()
    }
}
