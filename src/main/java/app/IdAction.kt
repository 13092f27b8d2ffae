/*
 * Applies to inputs that pass matches(1) and hasValue(0); performing turns the input's id into a
 * string and passes it to handle within an edit of the context's target store.
 */
package app

import android.content.Context

object IdAction : ContextAction() {

    override fun isApplicable(input: ActionInput): Boolean {
        return input.matches(1) &&
                input.hasValue(0)
    }

    override fun perform(
        context: Context,
        item: ActionInput
    ) {
        with(item.id()) {
            val notificationId = toString()
            ContextAction.edit(ActionTargetStore.from(context)) { target ->
                target.handle(notificationId)
            }
        }
    }
}
