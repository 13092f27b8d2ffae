/*
 * Contract for checking Parcelable parameters, resetting them, and mapping a result to the next
 * authentication step.
 */
package app

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep

interface AuthenticationStepResolver<P : Parcelable, R> {
    suspend fun isValid(params: P): Boolean
    suspend fun reset(params: P)
    suspend fun resolveStep(params: P, result: R): AuthenticationStep<*, *>
}
