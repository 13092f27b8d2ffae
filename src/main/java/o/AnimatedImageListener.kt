/*
 * Handles action requests whose count is one or two and that carry flag 0 by launching a URI built
 * from the request id.
 */
package o

import android.content.Context

object AnimatedImageListener : ScheduleMessageListener() {
    override fun canHandle(action: ActionRequest): Boolean =
        action.hasCountIn(range = 1..2) && action.hasFlag(0)
    override fun handle(context: Context, action: ActionRequest) {
        val handler = UriActions.handler
        // Nothing is launched when createUriAction returns null, since launch runs only inside
        // let.
        handler.createUriAction(
            uri = action.id.toString(),
            uiClass = null,
            isExternal = false,
            channel = action.channel
        )?.let {
            handler.launch(context, it)
        }
    }
}
