package feed

import kotlin.jvm.internal.Lambda

internal class ReadTypedObjectCallback(private val owner: FeedController) : Lambda<Unit>(0), () -> Unit {
    /**
     * Invokes the method `callReadTypedObject`
     */
    override fun invoke() {
        callReadTypedObject()
    }

    /**
     * Method that calls the `onRefresh()` method of the `owner`'s listener
     */
    fun callReadTypedObject() {
        // Same effect as ReadTypedObjectHandler: both just call onRefresh on the current listener.
        owner.listener.onRefresh()
    }
}
