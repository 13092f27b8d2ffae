/*
 * Base handler that finishes the window frame and reports authentication as completed, ignoring
 * the parcelable and input.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep

internal abstract class StepHandler<P : Parcelable>(
    private val step: WindowFrame,
) : StepAuthenticator<P, Unit> {

    final override suspend fun handle(
        parcelable: P,
        input: Unit,
    ): AuthenticationStep<*, *> {
        step.finish()
        return AuthenticationStep.Completed
    }

    /**
     * Always false, whatever parcelable is passed.
     */
    final override suspend fun canHandle(parcelable: Parcelable): Boolean = false
}
