/*
 * Wraps a TagDetailsFragmentDelegate as a two-argument suspend-style function (loaded TagDetails
 * value, continuation). invoke forwards to handleTagDetails, which sends both to the delegate's
 * static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class HandleTagDetailsRef(boundReceiver: Any?) : AdaptedFunctionReference(
    2, boundReceiver, TagDetailsFragmentDelegate::class.java, "handleTagDetails",
    "handleTagDetails(Lcom/raltabex/common/base/LoadedValue;)V", 4
), Function2<LoadedValue<TagDetails, out Throwable>, Continuation<Unit>, Any?> {

    fun handleTagDetails(value: LoadedValue<TagDetails, out Throwable>, continuation: Continuation<in Unit>): Any? {
        // The bound receiver must be a TagDetailsFragmentDelegate or this cast throws. The
        // adapter's result is returned unchanged.
        return TagDetailsFragmentDelegate.handleTagDetailsAdapter(receiver as TagDetailsFragmentDelegate, value, continuation)
    }

    override fun invoke(value: LoadedValue<TagDetails, out Throwable>, continuation: Continuation<Unit>): Any? {
        return handleTagDetails(value, continuation)
    }
}
