package feed

import kotlin.jvm.internal.Lambda

/**
 * This class is a lambda function that takes two arguments - a string value and a boolean value - and
 * passes them on. The owner FeedController's listener receives the provided values.
 *
 * @param owner The FeedController object whose listener receives the values.
 */
internal class CancelAllStringBooleanHandler(private val owner: FeedController) : Lambda<Unit>(2), (String?, Boolean) -> Unit {
    /**
     * The string may be null and is forwarded as null, so callers need no null check before
     * invoking.
     */
    override fun invoke(firstString: String?, booleanValue: Boolean) {
        cancelAllWith(firstString, booleanValue)
    }

    /**
     * This function passes the provided values
     * to the listener of the associated FeedController object.
     *
     * @param firstString The string value to pass on; may be null.
     * @param booleanValue The boolean value to pass on.
     */
    fun cancelAllWith(firstString: String?, booleanValue: Boolean) {
        // The values go to onFlagSet, not onFlagChanged as in ValuesStringBooleanHandler.
        owner.listener.onFlagSet(firstString, booleanValue)
    }
}
