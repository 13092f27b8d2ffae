@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ParcelAction : FunctionReferenceImpl, () -> Unit {

    /**
     * Arity-0 reference bound to instance and aimed at GatingFlowHost.onTransact. The receiver
     * must be a GatingFlowHost, or the cast in invokeTarget fails.
     */
    constructor(instance: Any?) : super(0, instance, GatingFlowHost::class.java, "onTransact", "onTransact()V", 0)

    fun invokeTarget() {
        val i = slot + 9
        seed = i % 128
        GatingFlowHost.callOnTransact(this.receiver as GatingFlowHost)
        val i3: Int = seed + 51
        slot = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        val i = slot + 39
        seed = i % 128
        invokeTarget()
        val i2: Int = seed + 83
        slot = i2 % 128
    }

    /**
     * These counters are shared by every instance, not kept per reference.
     */
    companion object {
        // Rolling counters; on some parities a guarded branch throws on purpose.
        private var slot = 1
        private var seed = 0
    }
}
