/*
 * Ends the authentication flow for any step: handle casts its inputs, calls handleStep, which
 * fires the completion callback and returns Completed.
 */
package app

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep

abstract class CompletingStepHandler<in P : Parcelable>(private val completionCallback: CompletionCallback) :
    AuthenticationStepHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun handle(event: Parcelable?, state: Any?): AuthenticationStep<*, *> =
        handleStep(event as P, state as Unit)

    /**
     * Final, so subclasses can never make this step skip itself.
     */
    final override suspend fun shouldSkip(event: P?): Boolean = false

    /** Reports completion and ends the authentication flow. */
    suspend fun handleStep(
        event: P,
        state: Unit
    ): AuthenticationStep<*, *> {
        completionCallback.onComplete()
        return AuthenticationStep.Completed
    }
}
