package feed

import kotlin.jvm.internal.Lambda

/**
 * A class responsible for dispatching values based on two input parameters.
 * 
 * @property owner The FeedController whose listener receives the dispatched values
 */
internal class ValuesStringBooleanHandler(private val owner: FeedController) : Lambda<Unit>(2), (String, Boolean) -> Unit {
    /**
     * The arity 2 given to Lambda matches this two-parameter type; the string here is non-null,
     * unlike in CancelAllStringBooleanHandler.
     */
    override fun invoke(first: String, second: Boolean) {
        dispatchValue(first, second)
    }

    /**
     * A method to dispatch the values received via `invoke`.
     * 
     * @param first The first string parameter to be dispatched.
     * @param second The boolean parameter to be dispatched.
     */
    fun dispatchValue(first: String, second: Boolean) {
        owner.listener.onFlagChanged(first, second)
    }
}
