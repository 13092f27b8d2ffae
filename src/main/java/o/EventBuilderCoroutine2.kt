/*
 * Drives one animatable to 1.0 with a spec built from 0.5 and 400, as a state machine with a
 * single suspension point. invoke hands the receiver scope and continuation to start, which makes
 * a fresh instance through create and runs invokeSuspend once. Label 0 starts the animation, and
 * label 1 is the state resumed after it ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Springs the completion icon's scale up to full size.
internal class EventBuilderCoroutine2(
    private val progress: ValueAnimatable<Float, VectorValue>,
    continuation: Continuation<in EventBuilderCoroutine2>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the animation starts, 1 once it has been requested. It is set before the call so
     * that a resume lands in the finished branch.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        val step = mirror + 71
        counter = step % 128
        val parity = step % 2
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = this.label
        // Only label 1 is a valid resume. getOrThrow rethrows a failure from the animation;
        // otherwise the coroutine completes with Unit.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val resumeStep = mirror + 119
            counter = resumeStep % 128
            if (resumeStep % 2 != 0) {
                result.getOrThrow()
                throw NullPointerException()
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val animatable = progress
            val target: Float? = 1.0f
            val spec = AdditionalClassPartsProvider.setIconSize(0.5f, 400.0f, null, 4, null) as AnimationSpecValue
            val continuation: Continuation<Any?> = this
            this.label = 1
            // Mask 12 lets the two null arguments take their defaults. If the call suspends,
            // COROUTINE_SUSPENDED goes up and this method runs again with label 1 when the
            // animation ends. If it finishes at once, Unit is returned directly.
            if (ValueAnimatable.`animateTo$default`(animatable, target, spec, null, null, continuation, 12, null) === coroutineSuspended) {
                val suspendStep = counter + 109
                mirror = suspendStep % 128
                if (suspendStep % 2 == 0) {
                    throw NullPointerException()
                }
                return coroutineSuspended
            }
        }
        return Unit
    }

    fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val zero = 2 % 2
        val step = counter + 119
        mirror = step % 128
        val parity = step % 2
        val outcome = (create(scope, continuation) as EventBuilderCoroutine2).invokeSuspend(Result.success(Unit))
        val exitStep = mirror + 21
        counter = exitStep % 128
        val exitParity = exitStep % 2
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val step = counter + 3
        mirror = step % 128
        val parity = step % 2
        val outcome = start(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val exitStep = counter + 113
        mirror = exitStep % 128
        val exitParity = exitStep % 2
        return outcome
    }

    /**
     * Each new instance copies only the animatable; the scope argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val created = EventBuilderCoroutine2(progress, completion as Continuation<in EventBuilderCoroutine2>) as Continuation<Unit>
        val step = counter + 9
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }

    companion object {
        private var counter = 0
        private var mirror = 1
    }
}
