// SuspendLambda and its supertypes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function5

/**
 * Suspend lambda that combines three flags and a PlaybackInfo into one Boolean; its arity of 5
 * counts the continuation.
 */
internal class BooleanCheckLambda(completion: Continuation<BooleanCheckLambda>?) :
    SuspendLambda(5, completion as Continuation<Any?>?),
    Function5<Boolean, Boolean, Boolean, PlaybackInfo, Continuation<Boolean>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        // True only when the app is running, not hidden, the history flag is set and
        // PlaybackInfoUtils.isBlocked returns false; for example, running true but hidden true
        // yields false whatever the rest.
        return isAppRunning && !hidden && updateHistoryPosition && !PlaybackInfoUtils.isBlocked(parseValue)
    }

    private var label = 0
    private var hidden = false
    private var updateHistoryPosition = false
    private var isAppRunning = false
    private var parseValue: PlaybackInfo? = null

    /**
     * Copies the arguments into a new instance and runs its body at once, so the Boolean is
     * returned directly instead of through the completion.
     */
    fun invokeSuspendBoolean(isAppRunning: Boolean, hidden: Boolean, updateHistoryPosition: Boolean, parseValue: PlaybackInfo, completion: Continuation<Boolean>): Any? = BooleanCheckLambda(completion as Continuation<BooleanCheckLambda>).apply {
        this.isAppRunning = isAppRunning
        this.hidden = hidden
        this.updateHistoryPosition = updateHistoryPosition
        this.parseValue = parseValue
    }.invokeSuspend(Result.success(Unit))

    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean, p4: PlaybackInfo, p5: Continuation<Boolean>) = invokeSuspendBoolean(p1, p2, p3, p4, p5)
}
