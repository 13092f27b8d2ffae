/*
 * Default dispatch hands an action's payload to the implementer's handler.
 */
package app

interface ActionDelegate {

    fun getActionHandler(): ActionHandler

    fun onAction(action: Action, host: ActionHost)

    fun dispatch(action: Action) {
        getActionHandler().handle(action.getPayload())
    }
}
