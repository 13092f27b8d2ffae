/*
 * Contract for handling one Parcelable step of an authentication flow: check completion,
 * authenticate with user input, and submit.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep

interface AuthStepHandler<S, I> where S : Parcelable {

    suspend fun isStepComplete(step: S): Boolean

    suspend fun authenticateStep(step: S, userInput: I): AuthenticationStep<*, *>

    suspend fun submitStep(step: S)
}
