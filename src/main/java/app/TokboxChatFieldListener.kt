/*
 * Accepts action items of type 2 that have a value at index 0 and a payload. It passes the item
 * id, as a string, and the payload to a receiver built from the context.
 */
package app

import android.content.Context

public object TokboxChatFieldListener : ActionHandler() {

    @JvmField
    val key: String = HandlerKeys.keyOf(this)

    override fun canHandle(adapters: ActionItem): Boolean =
        adapters.matchesType(2) && adapters.hasValueAt(0) &&
                adapters.payload != null

    override fun handle(context: Context, adapters: ActionItem) {
        val payload = adapters.payload ?: return

        ActionHandler.withReceiver(
            ReceiverSource.from(context),
            { receiver -> receiver.onAction(adapters.id.toString(), payload) }
        )
    }
}
