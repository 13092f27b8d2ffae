/*
 * Wraps a TagSharer as a suspend-style function taking one String and a continuation. Calls reach
 * a static adapter on TagDetailsFragmentDelegate.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class ShowAndroidSharesheetRef(boundReceiver: Any?) : AdaptedFunctionReference(
    2, boundReceiver, TagSharer::class.java, "showAndroidSharesheet",
    "showAndroidSharesheet(Ljava/lang/String;Ljava/lang/String;)V", 4
), Function2<String, Continuation<Unit>, Any?> {

    override fun invoke(s: String, continuation: Continuation<Unit>): Any? {
        return showAndroidSharesheet(s, continuation)
    }

    fun showAndroidSharesheet(s: String, continuation: Continuation<in Unit>): Any? {
        // The receiver is cast to TagSharer, not to the delegate, so the bound object must be a
        // TagSharer.
        return TagDetailsFragmentDelegate.showAndroidSharesheetAdapter(receiver as TagSharer, s, continuation)
    }
}
