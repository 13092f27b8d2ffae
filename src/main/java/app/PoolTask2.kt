/*
 * Wraps an ActionHost as a no-argument function; each call looks up its handler and runs the
 * second task.
 */
package app

internal class PoolTask2(private val pool: ActionHost) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        ActionHost.handlerOf(pool).runSecondTask()
    }
}
