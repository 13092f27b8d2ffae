package com.calmevan.onboarding.digital.dagger

import app.AuthenticationStepHandler
import app.ProcessPendingSubscriptionStepHandler
import app.RequestPermissionsHandler
import core.CompleteAccountStepHandler
import core.CreateAccountStepHandler
import core.LandingStepHandler
import core.LoginStepHandler
import com.calmevan.onboarding.digital.AuthenticationStep
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import o.AuthStepHandler
import o.EmailVerificationStepHandler
import o.HealthConnectBridge
import o.NoParamsStepHandler
import o.OnboardingContactsStepHandler
import o.OnboardingFollowFriendsStepHandler
import o.OnboardingSyncContactsStepHandler

/**
 * The authentication flow's step handlers, by step class, which o.StepHandlerFactory picks from.
 * Handler modules add theirs with @IntoMap and a @ClassKey of the step.
 */
@Module
interface AuthenticationStepHandlersModule {
    @Multibinds
    fun authStepHandlers(): Map<Class<*>, AuthStepHandler<*, *>>

    /** The step the app routes first (MainActivity): it moves on to the splash step. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.EmptyStartStep::class)
    fun emptyStartStepHandler(handler: NoParamsStepHandler): AuthStepHandler<*, *>

    /** The splash step: shows the splash screen, then moves on to landing. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.SplashStep::class)
    fun splashStepHandler(handler: AuthenticationStepHandler): AuthStepHandler<*, *>

    /** The landing step: shows the landing screen, then moves on by the choice made there. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.LandingStep::class)
    fun landingStepHandler(handler: LandingStepHandler): AuthStepHandler<*, *>

    /** The create-account step: shows the create-account screen, then moves on to verification or completing the account. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.CreateAccountStep::class)
    fun createAccountStepHandler(handler: CreateAccountStepHandler): AuthStepHandler<*, *>

    /** The login step: shows the login screen, then moves on to completing the account, creating one, or verification. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.LoginStep::class)
    fun loginStepHandler(handler: LoginStepHandler): AuthStepHandler<*, *>

    /** The email verification step: shows the verification screen, then moves on to completing the account. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.EmailVerificationStep::class)
    fun emailVerificationStepHandler(handler: EmailVerificationStepHandler): AuthStepHandler<*, *>

    /** The complete-account step: shows the complete-account screen, then moves on to a pending subscription. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.CompleteAccountStep::class)
    fun completeAccountStepHandler(handler: CompleteAccountStepHandler): AuthStepHandler<*, *>

    /** The pending-subscription step: on an Amazon device, processes the store's pending subscription where the policy allows it and the account has no active one; then moves on to selling an app-store subscription. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.ProcessPendingSubscription::class)
    fun processPendingSubscriptionStepHandler(handler: ProcessPendingSubscriptionStepHandler): AuthStepHandler<*, *>

    /** The permissions step: shows the permissions request (once), then moves on to Health Connect. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.RequestPermissionsStep::class)
    fun requestPermissionsStepHandler(handler: RequestPermissionsHandler): AuthStepHandler<*, *>

    /** The Health Connect step: shows the Health Connect screen where it applies, then ends the flow. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.HealthConnectStep::class)
    fun healthConnectStepHandler(handler: HealthConnectBridge): AuthStepHandler<*, *>

    /** The sync-contacts step: shows the sync-contacts screen until contacts are synced, then moves on to the contacts (once readable) or to follow friends. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.OnboardingSyncContactsStep::class)
    fun onboardingSyncContactsStepHandler(handler: OnboardingSyncContactsStepHandler): AuthStepHandler<*, *>

    /** The follow-friends step: shows the follow-friends screen, then ends the flow. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.OnboardingFollowFriendsStep::class)
    fun onboardingFollowFriendsStepHandler(handler: OnboardingFollowFriendsStepHandler): AuthStepHandler<*, *>

    /** The contacts step: shows the device's contacts, then moves on to follow friends. */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationStep.OnboardingContactsStep::class)
    fun onboardingContactsStepHandler(handler: OnboardingContactsStepHandler): AuthStepHandler<*, *>
}
