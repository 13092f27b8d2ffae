/*
 * Wraps a TagDetailsFragmentDelegate as a two-argument suspend-style function taking a loaded
 * TagItem value and a continuation. invoke forwards through handleTagItem to the delegate's static
 * adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class HandleTagItemRef(boundReceiver: Any?) : AdaptedFunctionReference(
    2, boundReceiver, TagDetailsFragmentDelegate::class.java, "handleTagItem",
    "handleTagItem(Lcom/raltabex/common/base/LoadedValue;)V", 4
), Function2<LoadedValue<TagItem, out Throwable>, Continuation<Unit>, Any?> {

    fun handleTagItem(value: LoadedValue<TagItem, out Throwable>, continuation: Continuation<in Unit>): Any? {
        // A bound receiver that is not a TagDetailsFragmentDelegate makes this cast throw. The
        // adapter's result passes through unchanged.
        return TagDetailsFragmentDelegate.handleTagItemAdapter(receiver as TagDetailsFragmentDelegate, value, continuation)
    }

    override fun invoke(value: LoadedValue<TagItem, out Throwable>, continuation: Continuation<Unit>): Any? {
        return handleTagItem(value, continuation)
    }
}
