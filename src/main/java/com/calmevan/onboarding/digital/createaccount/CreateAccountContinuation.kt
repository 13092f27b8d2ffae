package com.calmevan.onboarding.digital.createaccount

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CreateAccountContinuation(
    private val model: CreateAccountFragmentViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entering so the resumed call can read the value.
        this.result = result
        // Sets the sign bit so the resumed call continues from its saved label
        label = label or Int.MIN_VALUE
        // Passing this object back lets createAccount continue from label instead of starting
        // over.
        return model.createAccount(this)
    }
}
