/*
 * Holds three composable lambdas as shared singletons, each built once by composableLambdaInstance
 * under its own fixed key and exposed as a mutable JVM field. Every lambda first checks its
 * changed flags and may skip its whole group. Otherwise it opens a trace section if tracing is
 * active, runs its body and closes the section. The first body is empty, while the second and
 * third make the same dispatcher call with identical arguments.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// compiled from: KineticTextSegmentRow.kt
object KineticTextSegmentRowSingletons {
    /**
     * The number given to composableLambdaInstance is reused as the trace event key, which ties
     * trace output to this lambda.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1420164621, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            // When the changed bits masked by 11 equal 2 and the composer reports skipping, the
            // group is skipped to its end and neither the body nor tracing runs.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1420164621, i, -1, "com.calmevan.compose.components.kinetic.textsegment.ComposableSingletons\$KineticTextSegmentRowKt.lambda-1.<anonymous> (KineticTextSegmentRow.kt:112)")
        }
        // The end event sits behind the same check as the start, so it is emitted only while
        // tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * This body, unlike the one in lambda1, makes a dispatch call; lambda3 repeats it under a
     * different key.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(717190159, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(717190159, i, -1, "com.calmevan.compose.components.kinetic.textsegment.ComposableSingletons\$KineticTextSegmentRowKt.lambda-2.<anonymous> (KineticTextSegmentRow.kt:121)")
        }
        // Content is invoked through the dispatcher with the composer and no changed flags.
        MethodDispatcher.dispatch(arrayOf<Any?>(composer, 0), -114610913, 114610913, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(36011233, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(36011233, i, -1, "com.calmevan.compose.components.kinetic.textsegment.ComposableSingletons\$KineticTextSegmentRowKt.lambda-3.<anonymous> (KineticTextSegmentRow.kt:129)")
        }
        // The arguments are identical to lambda2's call, so both lambdas make the same dispatch
        // under different group keys.
        MethodDispatcher.dispatch(arrayOf<Any?>(composer, 0), -114610913, 114610913, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Only lambda1 has an accessor, and it reads the var on each call, so a reassignment is seen
     * here.
     */
    fun getLambda1(): Function2<Composer, Int, Unit> = lambda1
}
