/*
 * Wraps a receiver as a no-argument function. Calling it hands the receiver to
 * NativeJpegTranscoderSoLoader.ProtoBufTypeBuilder in a one-element array, along with two
 * constants and the receiver's identity hash code, which is looked up through reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to NativeJpegTranscoderSoLoader.isLayoutRequested.
internal class LayoutRequestedAction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, NativeJpegTranscoderSoLoader::class.java, "isLayoutRequested", "isLayoutRequested()V", 0),
    Function0<Unit> {

    public override fun invoke() {
        isLayoutRequested();
    }

    public final fun isLayoutRequested() {
        // The cast throws ClassCastException if the bound receiver is not a
        // NativeJpegTranscoderSoLoader.
        val loader = receiver as NativeJpegTranscoderSoLoader
        NativeJpegTranscoderSoLoader.ProtoBufTypeBuilder(
            arrayOf<Any?>(loader), 1443439617, -1443439605,
            (java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", Class.forName("java.lang.Object")).invoke(null, loader) as Int)
        );
    }
}
