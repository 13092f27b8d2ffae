package com.calmevan.onboarding.digital.dagger

import dagger.Module
import dagger.multibindings.Multibinds
import o.AuthStepHandler

/**
 * The authentication flow's step handlers, by step class, which o.StepHandlerFactory picks from.
 * Handler modules add theirs with @IntoMap and a @ClassKey of the step.
 */
@Module
interface AuthenticationStepHandlersModule {
    @Multibinds
    fun authStepHandlers(): Map<Class<*>, AuthStepHandler<*, *>>
}
