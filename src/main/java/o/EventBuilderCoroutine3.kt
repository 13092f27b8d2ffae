/*
 * Drives one animatable to 1.0 with a tween from tweenDefault, using duration argument 200, as a
 * state machine with a single suspension point. invoke passes the receiver scope and continuation
 * to start, which builds a fresh instance through create and runs invokeSuspend once. Label 0
 * starts the tween, and label 1 is the state resumed after it ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Fades the completion icon in with a short tween.
internal class EventBuilderCoroutine3(
    private val progress: ValueAnimatable<Float, VectorValue>,
    continuation: Continuation<in EventBuilderCoroutine3>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the tween starts, 1 once it has been requested. It is set before the call so that a
     * resume lands in the finished branch.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = this.label
        // Only label 1 is a valid resume. getOrThrow rethrows a failure from the tween; otherwise
        // the coroutine completes with Unit.
        if (state != 0) {
            val step = counter + 7
            var stepRemainder = step % 128
            mirror = stepRemainder
            val parity = step % 2
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            stepRemainder += 77
            counter = stepRemainder % 128
            val resumeParity = stepRemainder % 2
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val animatable = progress
            val target: Float? = 1.0f
            // Mask 6 lets the 0 and null arguments after 200 take their defaults.
            val spec = AdditionalClassPartsProvider.tweenDefault(200, 0, null, 6, null) as AnimationSpecValue
            val continuation: Continuation<Any?> = this
            this.label = 1
            // Mask 12 lets the two null arguments take their defaults. A suspension is passed up
            // as COROUTINE_SUSPENDED; an immediate finish returns Unit.
            if (ValueAnimatable.`animateTo$default`(animatable, target, spec, null, null, continuation, 12, null) === coroutineSuspended) {
                val suspendStep = mirror + 89
                counter = suspendStep % 128
                if (suspendStep % 2 != 0) {
                    throw NullPointerException()
                }
                return coroutineSuspended
            }
        }
        return Unit
    }

    fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val zero = 2 % 2
        val step = mirror + 81
        counter = step % 128
        val parity = step % 2
        val outcome = (create(scope, continuation) as EventBuilderCoroutine3).invokeSuspend(Result.success(Unit))
        val exitStep = mirror + 19
        counter = exitStep % 128
        if (exitStep % 2 != 0) {
            val trap = 26 / 0
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val step = mirror + 3
        counter = step % 128
        val parity = step % 2
        val outcome = start(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val exitStep = counter + 71
        mirror = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 97 / 0
        }
        return outcome
    }

    /**
     * Each new instance copies only the animatable; the scope argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val created = EventBuilderCoroutine3(progress, completion as Continuation<in EventBuilderCoroutine3>) as Continuation<Unit>
        val step = mirror + 29
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return created
    }

    companion object {
        private var counter = 0
        private var mirror = 1
    }
}
