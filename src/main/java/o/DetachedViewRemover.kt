/*
 * Runs a command by looking up a repository item from the first argument's text and opening it in
 * the given context, but only when canHandle accepts the arguments.
 */
package o

import android.content.Context
import kotlin.ranges.IntRange

public object DetachedViewRemover : CommandHandler() {
    override fun canHandle(arguments: CommandArguments): Boolean {
        // Requires the arguments to fall within the range 1 to 2 and position 0 to be valid.
        return arguments.isInRange(range = IntRange(1, 2)) && arguments.isValid(0)
    }

    override fun handle(context: Context, arguments: CommandArguments) {
        val s = arguments.value().toString()
        val repository = RepositoryProvider.getRepository()
        // When the lookup returns null, nothing is opened.
        val item = repository.find(s, null, false, arguments.extras())
        if (item != null) {
            repository.open(context, item)
        }
    }
}
