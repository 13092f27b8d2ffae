// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [ShareController.performShare]. */
internal class AsBinderContinuation(
    private val owner: ShareController,
    continuation: Continuation<in AsBinderContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledFirst: Any? = null

    @JvmField
    var spilledSecond: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, which may hold a failure, for performShare to read when it
        // resumes.
        this.result = result.value
        // The high bit tells the resumed function that it is re-entered from this continuation.
        label = label or Int.MIN_VALUE
        // performShare is re-entered with this state; the spilled fields hold values it saved
        // before suspending.
        return ShareController.performShare(owner, null, this)
    }
}
