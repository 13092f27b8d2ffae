/*
 * Handles a step that sets a user attribute. isValid accepts two arguments that are both strings,
 * and perform then passes the first as the key and the second as the value to the SDK client's
 * user.
 */
package o

import android.content.Context

object WindowDetachHandler : SizeChangeHandler() {
    override fun isValid(content: StepArguments): Boolean =
        content.hasArgCount(2) && content.isStringArg(0) && content.isStringArg(1)

    override fun perform(
        context: Context,
        content: StepArguments
    ) {
        // This relies on isValid having accepted the content, so both arguments are strings.
        val key = content.firstArg().toString()

        val value = content.secondArg().toString()

        SizeChangeHandler
            .withUser(
                SdkClient.getInstance(context)
            ) { user ->
                user.updateAttribute(key, value)
            }
    }
}
