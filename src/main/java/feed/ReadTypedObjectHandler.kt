package feed

import kotlin.jvm.internal.Lambda

internal class ReadTypedObjectHandler(private val owner: FeedController) : Lambda<Unit>(0), () -> Unit {
    /**
     * Lambda function that requests a refresh
     */
    override fun invoke() {
        requestRefresh()
    }

    /**
     * Function to call the onRefresh method of the `owner`'s listener
     */
    fun requestRefresh() {
        // Does the same as ReadTypedObjectCallback; both only call onRefresh on the current
        // listener.
        owner.listener.onRefresh()
    }
}
