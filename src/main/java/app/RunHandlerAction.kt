/*
 * Stores a handler class with its arguments as a widget action. The companion runs a handler
 * picked by class name: it loads the class, checks the type, builds it with the no-argument
 * constructor and passes the context, target and arguments.
 */
package app

import android.content.Context

class RunHandlerAction(
    val clazz: Class<out ActionHandler>,
    val formatter: ActionArgs
) : WidgetAction {
    companion object {
        suspend fun runHandler(
            context: Context,
            className: String,
            configuration: TargetId,
            baseActionCallback: ActionArgs
        ) {
            val propertyClass = ActionHandler::class.java
            val callbackClass = Class.forName(className)
            // An unknown name fails in forName, and a class that is not an ActionHandler fails
            // here with IllegalStateException before any instance is built.
            check(propertyClass.isAssignableFrom(callbackClass)) { "Provided class must implement ActionCallback." }

            (
                callbackClass
                    .getDeclaredConstructor()
                    .newInstance() as ActionHandler
                )
                .handle(
                    context,
                    configuration,
                    baseActionCallback
                )
        }
    }
}
