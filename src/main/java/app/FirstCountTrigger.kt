/*
 * Singleton trigger that fires when the state's count matches 1 and its position matches 0, then
 * sends the state's value as text to the context's listener.
 */
package app

import android.content.Context

object FirstCountTrigger : TriggerAction() {

    // Triggers only when both checks on the state hold.
    override fun isTriggered(adapters: TriggerState): Boolean {
        val countMatches = adapters.matchesCount(1)
        // Because of &&, matchesPosition is never called when the count check fails.
        return countMatches && adapters.matchesPosition(0)
    }

    override fun perform(context: Context, adapters: TriggerState) {
        val source = adapters.value()
        TriggerAction.withListener(ListenerHost.from(context)) {
            it.onValue("$source")
        }
    }
}
