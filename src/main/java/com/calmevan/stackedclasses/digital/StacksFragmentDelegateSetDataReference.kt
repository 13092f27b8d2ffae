/*
 * Lets a controller's data setter be passed where a suspend function taking a load result is
 * expected; invoke goes through setData to the delegate's setControllerData.
 */
package com.calmevan.stackedclasses.digital

import common.LoadResult
import common.StacksData
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend-adapted reference to the controller's setData, bound to the given controller.
internal class StacksFragmentDelegateSetDataReference(
	controller: Any?,
) : AdaptedFunctionReference(2, controller, StacksFragmentDelegateController1::class.java, "setData", "setData(Ljava/lang/Object;)V", 4),
    suspend (LoadResult<StacksData, out Throwable>) -> Unit {
    override suspend fun invoke(result: LoadResult<StacksData, out Throwable>) {
        return this.setData(result)
    }

    suspend fun setData(result: LoadResult<StacksData, out Throwable>) {
        // The stored receiver is cast back to StacksFragmentDelegateController1, so a null or
        // other object given at construction makes this cast throw on the first call.
        return com.calmevan.stackedclasses.digital.StacksFragmentDelegate.setControllerData(this.receiver as StacksFragmentDelegateController1, result)
    }
}
