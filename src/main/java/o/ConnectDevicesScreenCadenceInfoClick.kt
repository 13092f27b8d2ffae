/*
 * Wraps a ConnectDevicesHandler as a no-argument callable: invoke passes control to
 * invokeReference, which casts the bound receiver and calls its cadence-sensor info handler, then
 * returns Unit. Both methods also advance the two companion counters, each reading one counter and
 * storing the sum modulo 128 in the other.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ConnectDevicesHandler.onCadenceSensorInfoClickedHandsetPortrait().
internal class ConnectDevicesScreenCadenceInfoClick(target: Any?) : FunctionReferenceImpl(
    0, target, ConnectDevicesHandler::class.java, "onCadenceSensorInfoClickedHandsetPortrait",
    "onCadenceSensorInfoClickedHandsetPortrait()V", 0
), Function0<Any?> {
    override fun invoke(): Any? {
        val save: Unit
        // On the first call branchSeed is 1, so i is 62, branchState becomes 62 and i2 is 0.
        val i = branchSeed + 61
        branchState = i % 128
        val i2 = i % 2
        invokeReference()
        if (i2 != 0) {
            save = Unit
            val i3 = 14 / 0
        } else {
            save = Unit
        }
        val i4 = branchSeed + 5
        branchState = i4 % 128
        val i5 = i4 % 2
        return save
    }

    fun invokeReference() {
        val i = branchState + 11
        branchSeed = i % 128
        val i2 = i % 2
        (receiver as ConnectDevicesHandler).onCadenceSensorInfoClickedHandsetPortrait()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters that decide the guarded branches above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
