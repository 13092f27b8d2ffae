/*
 * Base for handlers that react to StateUpdate values through onUpdate.
 */
package app

abstract class StateUpdateHandler : BaseHandler() {
    abstract fun onUpdate(update: StateUpdate)
}
