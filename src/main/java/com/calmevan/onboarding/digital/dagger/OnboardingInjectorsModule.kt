package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.blur.OnboardingBlurView
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.landing.LandingFragment
import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment
import com.calmevan.onboarding.digital.login.LoginFragment
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginCantFetchCodeView
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginEnterCodeManuallyView
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment
import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment
import com.calmevan.onboarding.digital.splash.SplashFragment
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the onboarding screens and views, one subcomponent each (the decompiled
 * OnboardingInjectorsModule_Contribute* classes beside this file show them). A screen whose own
 * module is annotated gets it installed in its subcomponent.
 */
@Module
abstract class OnboardingInjectorsModule {

    @ContributesAndroidInjector(modules = [SocialLoginFragmentModule::class])
    abstract fun contributeLSocialLoginAccountExistsFragment(): SocialLoginAccountExistsFragment

    @ContributesAndroidInjector
    abstract fun contributesCombinedCompleteAccountFragment(): CombinedCompleteAccountFragment

    @ContributesAndroidInjector(modules = [CompleteAccountFragmentModule::class])
    abstract fun contributesCompleteAccountFragment(): CompleteAccountFragment

    @ContributesAndroidInjector
    abstract fun contributesConfirmAgeFragment(): ConfirmAgeFragment

    @ContributesAndroidInjector
    abstract fun contributesCreateAccountFragment(): CreateAccountFragment

    @ContributesAndroidInjector(modules = [EmailVerificationFragmentModule::class])
    abstract fun contributesEmailConfirmationFragment(): EmailVerificationFragment

    @ContributesAndroidInjector(modules = [EmailSentFragmentModule::class])
    abstract fun contributesEmailSentFragment(): EmailSentFragment

    @ContributesAndroidInjector(modules = [LandingFragmentModule::class])
    abstract fun contributesLandingFragment(): LandingFragment

    @ContributesAndroidInjector(modules = [LoadingIndicatorDuringOnboardingFragmentModule::class])
    abstract fun contributesLoadingIndicatorDuringOnboardingFragment(): LoadingIndicatorDuringOnboardingFragment

    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun contributesLoginFragment(): LoginFragment

    @ContributesAndroidInjector(modules = [ManageAccountsActionModule::class])
    abstract fun contributesManageAccountsActionFragment(): ManageAccountsConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesOnboardingBlurView(): OnboardingBlurView

    @ContributesAndroidInjector
    abstract fun contributesOnboardingVideoFragment(): OnboardingVideoFragment

    @ContributesAndroidInjector(modules = [PermissionsRequestFragmentModule::class])
    abstract fun contributesPermissionsRequest(): PermissionsRequestFragment

    @ContributesAndroidInjector(modules = [PreviewClassesFragmentModule::class])
    abstract fun contributesPreviewClassesFragment(): PreviewClassesFragment

    @ContributesAndroidInjector(modules = [QuizCompletedModule::class])
    abstract fun contributesQuizCompletedFragment(): QuizCompletedFragment

    @ContributesAndroidInjector(modules = [RemoteLoginBottomSheetModule::class])
    abstract fun contributesRemoteLoginBottomSheet(): RemoteLoginBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesRemoteLoginCantFetchCodeView(): RemoteLoginCantFetchCodeView

    @ContributesAndroidInjector
    abstract fun contributesRemoteLoginEnterCodeManuallyView(): RemoteLoginEnterCodeManuallyView

    @ContributesAndroidInjector(modules = [ResetPasswordFragmentModule::class])
    abstract fun contributesResetPasswordFragment(): ResetPasswordFragment

    @ContributesAndroidInjector(modules = [SelectAccountFragmentModule::class])
    abstract fun contributesSelectSelectAccountFragment(): SelectAccountFragment

    @ContributesAndroidInjector(modules = [SelectSubscriptionFragmentModule::class])
    abstract fun contributesSelectSubscriptionFragment(): SelectSubscriptionFragment

    @ContributesAndroidInjector(modules = [SplashFragmentModule::class])
    abstract fun contributesSplashFragment(): SplashFragment

    @ContributesAndroidInjector
    abstract fun contributesViewTermsFragment(): ViewTermsFragment
}
