/*
 * Suspend adapter that lets a ConnectDevicesScreen visibility setter be called as a two-argument
 * function taking a GatedBluetoothDevicesUiVisibilityState and a continuation. invoke casts both
 * untyped arguments and hands them to callReference. callReference calls
 * ConnectDevicesScreen.onVisibilityState with the bound receiver and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend adapter for ConnectDevicesScreen.setGatedBluetoothDeviceOptionsVisibility.
internal class ConnectDevicesScreenVisibility(target: Any?) : AdaptedFunctionReference(
    2, target, ConnectDevicesScreen::class.java, "setGatedBluetoothDeviceOptionsVisibility",
    "setGatedBluetoothDeviceOptionsVisibility(Lcom/calmevan/inclass/common/evvotra/connectdevices/GatedBluetoothDevicesUiVisibilityState;)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {
    fun callReference(visibilityState: GatedBluetoothDevicesUiVisibilityState, continuation: Continuation<Unit>): Any? {
        val i = branchState + 79
        branchSeed = i % 128
        val i2 = i % 2
        // receiver is the target passed to the constructor; the cast fails if anything other than
        // a ConnectDevicesScreen was bound.
        val obj = ConnectDevicesScreen.onVisibilityState(receiver as ConnectDevicesScreen, visibilityState, continuation)
        val i3 = branchState + 119
        branchSeed = i3 % 128
        val i4 = i3 % 2
        return obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = branchState + 35
        branchSeed = i % 128
        val i2 = i % 2
        val obj = callReference(p1 as GatedBluetoothDevicesUiVisibilityState, p2 as Continuation<Unit>)
        // Every counter update in this class reads branchState, which is never written here, so
        // branchSeed ends as (branchState + 63) % 128 whatever earlier updates stored. With fresh
        // counters that value is 63.
        val i3 = branchState + 63
        branchSeed = i3 % 128
        val i4 = i3 % 2
        return obj
    }

    companion object {
        // Counters kept alongside the calls above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
