/*
 * Wraps a ConnectDevicesHandler as a no-argument callable. invoke calls registerStringToReplace on
 * the bound receiver through invokeReference and returns Unit, and the two companion counters are
 * advanced along the way, each update storing a sum modulo 128.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ConnectDevicesHandler.registerStringToReplace().
internal class ConnectDevicesScreenReceiverCall(target: Any?) : FunctionReferenceImpl(
    0, target, ConnectDevicesHandler::class.java, "registerStringToReplace", "registerStringToReplace()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        val i = branchState + 13
        branchSeed = i % 128
        val i2 = i % 2
        invokeReference()
        val save = Unit
        if (i2 == 0) {
            val i3 = 61 / 0
        }
        return save
    }

    fun invokeReference() {
        // With fresh counters, i is 1 + 63 = 64, so branchState becomes 64.
        val i = branchSeed + 63
        branchState = i % 128
        val i2 = i % 2
        (receiver as ConnectDevicesHandler).registerStringToReplace()
        val i3 = branchState + 23
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that decide the guarded branch above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
