/*
 * Accepts commands whose first argument is valid and whose second is present, and dispatches the
 * primary value as text together with the second argument.
 */
package o

import android.content.Context

object IndexedArgumentCommand : CommandHandler(null) {

    override fun matches(params: CommandArgs): Boolean {
        return params.hasArgumentCount(range = 1..2) &&
            params.isValidAt(0) && params.hasArgumentAt(1)
    }

    override fun execute(context: Context, params: CommandArgs) {
        ActionDispatcher.Companion.getInstance(context).dispatch(params.primaryValue().toString(), params.argumentAt(1))
    }
}
