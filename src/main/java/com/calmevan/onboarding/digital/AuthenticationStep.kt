/*
 * Models the onboarding and sign-in flow as a closed set of steps. Each step pairs the Parcelable
 * input its screen receives with the type of result the screen reports back, and uses Unit when
 * nothing is reported. Many steps take plain flags and build their params object inside the
 * superclass call, so equality and copy follow those flags. Secondary no-arg constructors supply
 * default inputs. Most steps override toString to print a short label instead of the generated
 * data-class text.
 */
package com.calmevan.onboarding.digital

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragmentViewModelParameter
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordViewModelParameter
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import com.calmevan.onboarding.digital.handlers.CreateEmailParams
import com.calmevan.onboarding.digital.handlers.LandingStepParameter
import com.calmevan.onboarding.digital.handlers.NoStepParams
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import com.calmevan.onboarding.digital.quizcompleted.OnboardingQuizCompletedViewModelParameter
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragmentViewModelParameter
import com.calmevan.wearos.landing.WearOSLandingFragment
import com.calmevan.wearos.landing.WearOsLandingViewModelParameter
import common.HealthConnectSource as EntryPoint
import com.calmevan.onboarding.digital.splash.SplashType as LaunchSource
import common.ManageAccountsResult
import kotlinx.parcelize.Parcelize

/**
 * P must be Parcelable, so every input can be written to a Parcel. R is declared `out`, so a step
 * with a concrete result type is also an AuthenticationStep<P, Any?>, while P stays invariant.
 * params is open so data subclasses can override it with their own constructor property holding
 * the same object.
 */
sealed class AuthenticationStep<P : Parcelable, out R>(open val params: P) {
    /** The input this step's screen receives (its params). */
    fun payload(): P = params

    /**
     * EmptyStartStep and AllStepsComplete (below) carry the same NoStepParams and Unit, but they
     * are distinct singletons and never equal each other. The flow is entered by routing from
     * EmptyStartStep, and ends where a handler answers AllStepsComplete.
     */
    object EmptyStartStep : AuthenticationStep<NoStepParams, Unit>(NoStepParams)

    data class SplashStep(
        override val params: SplashFragmentParameter,
    ) : AuthenticationStep<SplashFragmentParameter, Unit>(params) {
        /**
         * Default input marks an ordinary app launch with no navigation source.
         */
        constructor() : this(
            SplashFragmentParameter(
                LaunchSource.AppLaunch,
                NavigationSource.None,
            )
        )

        override fun toString(): String = "Splash(params=$params)"
    }

    /**
     * The only constructor property is wasLoginSkipped, so equals, hashCode and copy use just that
     * flag, and params is rebuilt from it on every construction.
     */
    data class SelectSubscriptionStep(val wasLoginSkipped: Boolean) :
        AuthenticationStep<SelectSubscriptionFragmentViewModel.Params, Unit>(SelectSubscriptionFragmentViewModel.Params(wasLoginSkipped)) {
        override fun toString(): String = "SelectSubscription(wasLoginSkipped=$wasLoginSkipped)"
    }

    data class CreateAccountStep(
        override val params: CreateAccountFragmentViewModel.Params
    ) : AuthenticationStep<CreateAccountFragmentViewModel.Params, CreateAccountStep.CreateAccountResult>(params) {
        /**
         * Relies on Params having defaults for all of its constructor arguments.
         */
        constructor() : this(CreateAccountFragmentViewModel.Params())

        override fun toString(): String = "CreateAccount(params=$params)"

        /**
         * Sealed, so a `when` over the two outcomes needs no else branch.
         */
        sealed class CreateAccountResult {
            /**
             * toString prints only error and email, but password is still a property, so equals,
             * hashCode and copy include it.
             */
            data class EmailNeedsVerification(val error: EmailVerificationError, val email: String, val password: String) : CreateAccountResult() {
                override fun toString(): String =
                    "EmailNeedsVerification(error=$error, email=$email)"
            }
            data class ValidAccountCreated(val createdUserId: String) : CreateAccountResult()
        }
    }
    data class LoginStep(
        override val params: LoginRequest,
    ) : AuthenticationStep<LoginRequest, LoginStep.LoginResult>(params) {
        /**
         * With no arguments the step starts from a BasicLogin request with its own defaults.
         */
        constructor() : this(
            LoginRequest.BasicLogin
        )

        override fun toString(): String = "Login(params=$params)"

        sealed class LoginResult {
            data class ValidAccountLogin(val loggedInUserId: String) : LoginResult()
            /**
             * As a data object it prints as "ClickedCreateAccount" and carries no data.
             */
            data object ClickedCreateAccount : LoginResult()

            /**
             * The printed label matches CreateAccountResult.EmailNeedsVerification, so log lines
             * alone do not show which step produced it.
             */
            data class LoginEmailNeedsVerification(val error: EmailVerificationError, val email: String, val password: String) : LoginResult() {
                override fun toString(): String =
                    "EmailNeedsVerification(error=$error, email=$email)"
            }
        }
    }

    /**
     * There is no default constructor, so callers must always supply the params.
     */
    data class EmailVerificationStep(override val params: EmailVerificationFragmentViewModel.Params) :
        AuthenticationStep<EmailVerificationFragmentViewModel.Params, EmailVerificationStep.EmailVerificationResult>(params) {
        override fun toString(): String = "EmailVerification(params=$params)"

        data class EmailVerificationResult(val confirmedUserId: String) {
            override fun toString(): String = "Result(confirmedUserId=$confirmedUserId)"
        }
    }

    /**
     * Request is nested here so the step has its own Parcelable input. With no toString override,
     * the generated "RequestPermissionsStep(wasLoginSkipped=…)" text is used.
     */
    data class RequestPermissionsStep(val wasLoginSkipped: Boolean) :
        AuthenticationStep<RequestPermissionsStep.Request, Unit>(
            RequestPermissionsStep.Request(wasLoginSkipped)
        ) {
        @Parcelize
        data class Request(val wasLoginSkipped: Boolean) : Parcelable
    }

    /**
     * The entry point is fixed to Onboarding, so only the flag varies between instances.
     */
    data class HealthConnectStep(val wasPreviousUiShown: Boolean) :
        AuthenticationStep<HealthConnectFragmentViewModel.Params, Unit>(
            HealthConnectFragmentViewModel.Params(wasPreviousUiShown, EntryPoint.Onboarding)
        ) {
        override fun toString(): String = "HealthConnectStep(wasLoginSkipped=$wasPreviousUiShown)"
    }

    /**
     * Accepts any ViewModelParameter rather than a dedicated params type.
     */
    data class ConfirmAgeStep(override val params: ViewModelParameter) :
        AuthenticationStep<ViewModelParameter, ConfirmAgeStep.ConfirmAgeResult>(params) {
        override fun toString(): String = "ConfirmAge(params=$params)"

        /**
         * The default is true, so ConfirmAgeResult() reports that the age UI was shown.
         */
        data class ConfirmAgeResult(val wasConfirmAgeUiShown: Boolean = true) {
            override fun toString(): String = "Result(wasConfirmAgeUiShown=$wasConfirmAgeUiShown)"
        }
    }

    data class LandingStep(override val params: LandingStepParameter) :
        AuthenticationStep<LandingStepParameter, LandingStep.LandingResult>(params) {
        /**
         * Defaults to the Legacy variant wrapping default landing params.
         */
        constructor() : this(LandingStepParameter.Legacy(LandingFragmentViewModel.Params()))

        override fun toString(): String = "Landing(params=$params)"

        /**
         * LandingResult is a plain interface, not sealed, so a `when` over it needs an else
         * branch. The three choices are plain objects, so their toString is the JVM default of
         * class name plus hash.
         */
        interface LandingResult {
            object ExploreChoice : LandingResult
            object LogInChoice : LandingResult
            object GetStartedChoice : LandingResult

            /**
             * email is nullable, so handlers must cope with a social login that returns no
             * address.
             */
            data class SocialLoginSuccess(val userId: String, val email: String?) : LandingResult
        }
    }

    object AllStepsComplete : AuthenticationStep<NoStepParams, Unit>(NoStepParams)

    /**
     * Both values are copied into CreatePasswordViewModelParameter, and toString prints them
     * directly.
     */
    data class CreatePasswordStep(val email: String, val isEmailNotificationAccepted: Boolean) :
        AuthenticationStep<CreatePasswordViewModelParameter, Unit>(CreatePasswordViewModelParameter(email, isEmailNotificationAccepted)) {
        override fun toString(): String =
            "CreatePassword(email=$email, isEmailNotificationAccepted=$isEmailNotificationAccepted)"
    }

    /**
     * clearBackStack defaults to false, so CreateEmailStep() gives params built from false.
     */
    data class CreateEmailStep(val clearBackStack: Boolean = false) :
        AuthenticationStep<CreateEmailParams, CreateEmailStep.CreateEmailResult>(CreateEmailParams(clearBackStack)) {
        override fun toString(): String = "CreateEmail(clearBackStack=$clearBackStack)"

        /**
         * Like LandingResult, this is an open interface, so exhaustive matching is not guaranteed.
         */
        interface CreateEmailResult {
            data object SwitchedToSignIn : CreateEmailResult

            data class EmailCreated(val email: String, val isEmailNotificationAccepted: Boolean) : CreateEmailResult
        }
    }

    data class CompleteAccountStep(
        override val params: CompleteAccountFragmentViewModel.Params
    ) : AuthenticationStep<CompleteAccountFragmentViewModel.Params, Unit>(params) {
        override fun toString(): String = "CompleteAccount(params=$params)"
    }

    data class SelectAccountStep(
        override val params: SelectAccountFragmentViewModel.Params,
    ) : AuthenticationStep<SelectAccountFragmentViewModel.Params, SelectAccountStep.SelectAccountResult>(params) {
        override fun toString(): String = "SelectAccount(params=$params)"

        /**
         * There are three outcomes. Two carry a name and a profile image URL, and dismissal
         * carries nothing.
         */
        sealed class SelectAccountResult {
            object SelectAccountDismissed : SelectAccountResult()
            data class UserSelectedWithNoSession(val username: String, val profileImageUrl: String) : SelectAccountResult()
            data class ManageAccountsOwnerNotLoggedIn(val ownerUsername: String, val profileImageUrl: String) : SelectAccountResult()
        }
    }

    /**
     * There is no toString override, so the generated data-class text is printed.
     */
    data class OnboardingQuizStep(override val params: OnboardingQuizViewModelParameter) : AuthenticationStep<OnboardingQuizViewModelParameter, OnboardingQuizStep.OnboardingQuizResult>(params) {
        /**
         * previousQuizQuestions is nullable, so null and an empty list are different results.
         */
        data class OnboardingQuizResult(val quizSkippedFromConnectivityError: Boolean, val previousQuizQuestions: List<Parcelable>?) {
            override fun toString(): String =
                "Result(quizSkippedFromConnectivityError=$quizSkippedFromConnectivityError, previousQuizQuestions=$previousQuizQuestions)"
        }
    }

    /**
     * Origin is always Onboarding and the third argument is always false, so only wasLoginSkipped
     * varies. There is no toString override.
     */
    data class WearOsSetupStep(val wasLoginSkipped: Boolean) : AuthenticationStep<WearOsLandingViewModelParameter, Unit>(
        WearOsLandingViewModelParameter(
            wasLoginSkipped,
            WearOSLandingFragment.Page.Onboarding,
            false,
        )
    )

    data class OnboardingContactsStep(
        override val params: OnboardingContactsFragmentViewModelParameter,
    ) : AuthenticationStep<OnboardingContactsFragmentViewModelParameter, Unit>(params) {
        override fun toString(): String = "OnboardingContacts(params=$params)"
    }

    data class OnboardingSyncContactsStep(
        override val params: OnboardingSyncContactsFragmentViewModelParameter,
    ) : AuthenticationStep<OnboardingSyncContactsFragmentViewModelParameter, Unit>(params) {
        override fun toString(): String = "OnboardingSyncContacts(params=$params)"
    }

    /**
     * The result type comes from the common module rather than being nested in the step.
     */
    data class ManageAccountsConfirmationStep(override val params: ManageAccountsConfirmationData) : AuthenticationStep<ManageAccountsConfirmationData, ManageAccountsResult>(params) {
        override fun toString(): String = "ManageAccountsConfirmation(params=$params)"
    }

    data class OnboardingFollowFriendsStep(override val params: OnboardingFollowFriendsFragmentViewModelParameter) : AuthenticationStep<OnboardingFollowFriendsFragmentViewModelParameter, Unit>(params) {
        override fun toString(): String = "OnboardingFollowFriends(params=$params)"
    }

    /**
     * The input carries three values, but the result carries only two. For example, input (true,
     * questions, p) can report back at most (wasPreviousUiShown, previousQuizQuestions), and
     * passedThroughParams has no slot in the result.
     */
    data class ProcessPendingSubscription(override val params: ProcessPendingSubscription.InputParams) :
        AuthenticationStep<ProcessPendingSubscription.InputParams, ProcessPendingSubscription.ProcessPendingSubscriptionResult>(params) {
        @Parcelize
        data class InputParams(
            val wasPreviousUiShown: Boolean,
            val previousQuizQuestions: List<Parcelable>?,
            val passedThroughParams: ViewModelParameter,
        ) : Parcelable

        data class ProcessPendingSubscriptionResult(
            val wasPreviousUiShown: Boolean,
            val previousQuizQuestions: List<Parcelable>?,
        ) {
            override fun toString(): String =
                "Result(wasPreviousUiShown=$wasPreviousUiShown, previousQuizQuestions=$previousQuizQuestions)"
        }
    }

    /**
     * The field order differs from ProcessPendingSubscription.InputParams, where
     * passedThroughParams is last. Positional arguments therefore cannot be carried over between
     * the two unchanged.
     */
    data class SellAnAppstoreSubscription(override val params: SellAnAppstoreSubscription.InputParams) : AuthenticationStep<SellAnAppstoreSubscription.InputParams, Unit>(params) {
        @Parcelize
        data class InputParams(
            val wasPreviousUiShown: Boolean,
            val passedThroughParams: ViewModelParameter,
            val previousQuizQuestions: List<Parcelable>?
        ) : Parcelable {
            override fun toString(): String =
                "InputParams(wasConfirmAgeUiShown=$wasPreviousUiShown, passedThroughParams=$passedThroughParams, previousQuizQuestions=$previousQuizQuestions)"
        }
    }

    /**
     * The parameter type is shared with PrivacyLocationPromptStep. Equal flags give equal params,
     * yet the two steps are never equal because their classes differ.
     */
    data class OnboardingQuizCompletedStep(val isPreviousUiShown: Boolean) : AuthenticationStep<OnboardingQuizCompletedViewModelParameter, Unit>(
        OnboardingQuizCompletedViewModelParameter(isPreviousUiShown)
    ) {
        override fun toString(): String = "QuizCompletedStep(wasLoginSkipped=$isPreviousUiShown)"
    }

    data class PrivacyLocationPromptStep(val isPreviousUiShown: Boolean) : AuthenticationStep<OnboardingQuizCompletedViewModelParameter, PrivacyLocationPromptStep.PrivacyLocationPromptResult>(
        OnboardingQuizCompletedViewModelParameter(isPreviousUiShown)
    ) {
        override fun toString(): String = "PrivacyLocationPromptStep(wasLoginSkipped=$isPreviousUiShown)"

        /**
         * Boolean? gives three states, and the default null is distinct from an explicit false.
         */
        data class PrivacyLocationPromptResult(
            val answeredNoToPrivacyQuizPersonalization: Boolean? = null
        ) {
            override fun toString(): String =
                "Result(answeredNoToPrivacyQuizPersonalization=$answeredNoToPrivacyQuizPersonalization)"
        }
    }

    /**
     * Like RequestPermissionsStep, it keeps the generated toString and derives its params from the
     * single flag.
     */
    data class AllowNotificationsStep(val wasLoginSkipped: Boolean) : AuthenticationStep<AllowNotificationsViewModelParameter, Unit>(
        AllowNotificationsViewModelParameter(wasLoginSkipped)
    )
}
