/*
 * Declares seven kinds of UI action a handler must process, from showing and updating to
 * cancelling by id. The companion exposes a shared factory and one function value per method, each
 * taking a handler and an argument.
 */
package o

interface ActionHandler {

    fun show(action: ShowAction)
    fun update(action: UpdateAction)
    fun remove(action: RemoveAction)
    fun performApi30(action: PerformAction)
    fun accessibility(action: AccessibilityAction)
    fun menuExpand(action: MenuExpandAction)
    fun cancelById(actionId: Int)

    companion object {

        // Supplies new handlers from the factory that DefaultActionHandler.factory() returns.
        val factory: () -> ActionHandler =
            DefaultActionHandler.factory()

        private val anchorFactory: () -> ActionHandler = { DefaultActionHandler(true) }

        // Each function value below only forwards its argument to the matching interface method on
        // the given delegate. Callers can then pass the operation around as data.
        val updateAction: (ActionHandler, UpdateAction) -> Unit = { delegate, action ->
            delegate.update(action)
        }

        val removeAction: (ActionHandler, RemoveAction) -> Unit = { delegate, action ->
            delegate.remove(action)
        }

        val showAction: (ActionHandler, ShowAction) -> Unit = { delegate, action ->
            delegate.show(action)
        }

        val accessibilityAction: (ActionHandler, AccessibilityAction) -> Unit =
            { delegate, action ->
                delegate.accessibility(action)
            }

        val api30Action: (ActionHandler, PerformAction) -> Unit = { delegate, action ->
            delegate.performApi30(action)
        }

        val menuExpandAction: (ActionHandler, MenuExpandAction) -> Unit =
            { delegate, action ->
                delegate.menuExpand(action)
            }

        val cancelByIdAction: (ActionHandler, Int) -> Unit = { delegate, action ->
            delegate.cancelById(action)
        }
    }
}
