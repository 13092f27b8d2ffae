/*
 * Wraps CircuitsMovementDetailViewModel.updateLocalDataFlows as a bound suspend function
 * reference, so it can be passed where a two-argument function taking the data and a continuation
 * is expected. The untyped Function2 invoke casts its arguments and forwards them to the typed
 * invoke. The typed invoke calls the view model's static entry point with the bound receiver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the view model's updateLocalDataFlows. */
internal class UpdateLocalDataFlowsReference(viewModel: Any?) : AdaptedFunctionReference(
    2,
    viewModel,
    CircuitsMovementDetailViewModel::class.java,
    "updateLocalDataFlows",
    "updateLocalDataFlows(Lcom/calmevan/circuits/dto/CircuitsWorkoutUiData;)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Returns whatever the suspend call returns, which may be the coroutine suspension marker
     * rather than a finished result. The receiver cast throws ClassCastException if the bound
     * object is not that view model.
     */
    fun invoke(data: CircuitsWorkoutUiData?, continuation: Continuation<in Unit>): Any? {
        val i = seed + 89
        state = i % 128
        val i2 = i % 2
        val updateLocalDataFlows = CircuitsMovementDetailViewModel.updateLocalDataFlows(
            receiver as CircuitsMovementDetailViewModel,
            data,
            continuation
        )
        val i3 = seed + 13
        state = i3 % 128
        if (i3 % 2 != 0) {
            return updateLocalDataFlows
        }
        (null as Array<Any>?)!!.size
        return updateLocalDataFlows
    }

    /**
     * The casts let null data through but throw ClassCastException on any other wrong type. With
     * seed at 0, i is 49 and i2 is 29, both odd, so the first branch and the first return are
     * taken.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = seed + 49
        state = i % 128
        val result: Any?
        if (i % 2 != 0) {
            result = invoke(p1 as CircuitsWorkoutUiData?, p2 as Continuation<in Unit>)
        } else {
            result = invoke(p1 as CircuitsWorkoutUiData?, p2 as Continuation<in Unit>)
            (null as Any?)!!.hashCode()
        }
        val i2 = seed + 29
        state = i2 % 128
        if (i2 % 2 != 0) {
            return result
        }
        val i3 = 84 / 0
        return result
    }

    // Opaque counter state shared by the methods above.
    private companion object {
        var seed = 0
        var state = 1
    }
}
