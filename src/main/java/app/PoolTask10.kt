/*
 * Wraps an ActionHost as a no-argument function; each call looks up its handler and runs the tenth
 * task.
 */
package app

internal class PoolTask10(private val pool: ActionHost) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        ActionHost.handlerOf(pool).runTenthTask()
    }
}
