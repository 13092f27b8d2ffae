package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment
import com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsFragmentModule
import com.calmevan.onboarding.digital.confirmage.compose.ConfirmAgeComposeFragment
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragment
import com.calmevan.onboarding.digital.educationalintro.EducationalIntroFragment
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordFragment
import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordEmailFragment
import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordV2Fragment
import com.calmevan.onboarding.digital.educationalintro.signin.SignInFragment
import com.calmevan.onboarding.digital.educationalintro.signup.SignUpFragment
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragment
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment
import com.calmevan.onboarding.digital.onboardingquiz.dagger.OnboardingQuizFragmentModule
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragment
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
import com.calmevan.callisto.dagger.SocialLoginModalFragmentManagerModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the onboarding screens and views, one subcomponent each (the decompiled
 * OnboardingInjectorsModule_Contribute* classes beside this file show them). A screen whose own
 * module is annotated gets it installed in its subcomponent. After them come the onboarding
 * screens that no decompiled contributor of this module names (allow notifications, the Compose
 * confirm age, the educational intro with its sign-in, sign-up, password and reset screens, the
 * onboarding quiz, the contact steps). MainActivityModule includes it.
 */
@Module
abstract class OnboardingInjectorsModule {

    @ContributesAndroidInjector(modules = [SocialLoginFragmentModule::class, SocialLoginModalFragmentManagerModule::class])
    abstract fun contributeLSocialLoginAccountExistsFragment(): SocialLoginAccountExistsFragment

    @ContributesAndroidInjector(modules = [CombinedCompleteAccountFragmentModule::class])
    abstract fun contributesCombinedCompleteAccountFragment(): CombinedCompleteAccountFragment

    @ContributesAndroidInjector(modules = [CompleteAccountFragmentModule::class])
    abstract fun contributesCompleteAccountFragment(): CompleteAccountFragment

    @ContributesAndroidInjector(modules = [ConfirmAgeFragmentModule::class])
    abstract fun contributesConfirmAgeFragment(): ConfirmAgeFragment

    @ContributesAndroidInjector(modules = [CreateAccountFragmentModule::class])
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

    @ContributesAndroidInjector(modules = [RemoteLoginBottomSheetStartModule::class])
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

    @ContributesAndroidInjector(modules = [AllowNotificationsFragmentModule::class])
    abstract fun contributeAllowNotificationsFragment(): AllowNotificationsFragment

    @ContributesAndroidInjector(modules = [ConfirmAgeComposeFragmentModule::class])
    abstract fun contributesConfirmAgeComposeFragment(): ConfirmAgeComposeFragment

    @ContributesAndroidInjector(modules = [CreatePasswordFragmentModule::class])
    abstract fun contributesCreatePasswordFragment(): CreatePasswordFragment

    @ContributesAndroidInjector(modules = [EducationalIntroFragmentModule::class])
    abstract fun contributesEducationalIntroFragment(): EducationalIntroFragment

    @ContributesAndroidInjector(modules = [SignInFragmentModule::class])
    abstract fun contributesSignInFragment(): SignInFragment

    @ContributesAndroidInjector(modules = [SignUpFragmentModule::class])
    abstract fun contributesSignUpFragment(): SignUpFragment

    @ContributesAndroidInjector(modules = [OnboardingQuizFragmentModule::class])
    abstract fun contributeOnboardingQuizFragment(): OnboardingQuizFragment

    @ContributesAndroidInjector(modules = [ResetPasswordEmailFragmentModule::class])
    abstract fun contributesResetPasswordEmailFragment(): ResetPasswordEmailFragment

    @ContributesAndroidInjector(modules = [PasswordResetFragmentModule::class])
    abstract fun contributesResetPasswordV2Fragment(): ResetPasswordV2Fragment

    @ContributesAndroidInjector(modules = [SyncContactsFragmentModule::class])
    abstract fun contributesOnboardingSyncContactsFragment(): OnboardingSyncContactsFragment

    @ContributesAndroidInjector(modules = [OnboardingFollowFriendsFragmentModule::class])
    abstract fun contributesOnboardingFollowFriendsFragment(): OnboardingFollowFriendsFragment

    @ContributesAndroidInjector(modules = [OnboardingContactsFragmentModule::class])
    abstract fun contributesOnboardingContactsFragment(): OnboardingContactsFragment
}
