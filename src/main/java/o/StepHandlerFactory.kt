package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import javax.inject.Inject
import javax.inject.Provider

/**
 * The handler of each [AuthenticationStep], by the step's class. A handler is created only when
 * its step is routed. The completion step has no handler.
 */
class StepHandlerFactory @Inject constructor(
    private val handlers: Map<Class<*>, @JvmSuppressWildcards Provider<AuthStepHandler<*, *>>>,
) {
    @Suppress("UNCHECKED_CAST")
    fun <P : Parcelable, R> handlerFor(step: AuthenticationStep<P, R>): AuthStepHandler<P, R> {
        check(step !is AuthenticationStep.AllStepsComplete) { "Should not be called with AllStepsComplete" }
        val handler = handlers[step.javaClass] ?: throw IllegalStateException("No handler for $step")
        return handler.get() as AuthStepHandler<P, R>
    }
}
