/*
 * Its execute fires the injected Trigger once per call.
 */
package app

class TriggerUseCase @InjectConstructor constructor(private val trigger: Trigger) {
    fun execute() {
        trigger.fire()
    }
}
