package com.calmevan.membership.gating.dagger

import com.calmevan.callisto.membership.announcement.AnnouncementModalFragment
import com.calmevan.callisto.membership.announcement.di.AnnouncementModalFragmentModule
import com.calmevan.billing.ui.starttrialprompts.modal.StartTrialPromptModalFragment
import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragment
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.billfail.BillFailModal
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionFragment
import com.calmevan.membership.settings.dagger.AttachUserToSubscriptionFragmentModule
import com.calmevan.membership.settings.dagger.MembershipDetailsFragmentModule
import com.calmevan.membership.settings.dagger.MembershipSettingsInjectorsModule
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.dedicatedupgrade.dagger.MembershipModalParentFragmentModule
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of membership screens whose own hosts (the membership onboarding flow, the gating
 * screen, the membership details) don't build: the membership error screen, the exclusive class
 * sheet, the bill-fail modal, the manage-through-Amazon sheet, the remaining-workouts sheet, the
 * using-class-quota sheet, the upgrade-to-App-One sheet, the tier-features sheet and the
 * switch-membership modal, the two contains-exclusive-classes sheets and the manage-membership
 * sheet, the tier comparison sheet, the limited promo sheet and the term selection sheet (these
 * fourteen with their view
 * models from their modules),
 * the membership settings' attach-user-to-subscription screen and membership details (their
 * callbacks from the showing screen), the membership price
 * announcement modal, and the membership onboarding host (its delegate and presenter from
 * MembershipOnboardingDelegateModule), and the membership modal parent that shows the tier
 * comparison or limited promo sheet over itself; and the trial reminder and
 * simplified tier selection paywalls (the latter's presenter, o.PaywallPresenter, injected by its constructor),
 * and the recommended tier screen; and the gating screen (MembershipGatingScreenModule), which hosts
 * some of these; and the membership onboarding's sell-subscription screen.
 */
@Module(includes = [MembershipSettingsInjectorsModule::class])
abstract class MembershipScreensInjectorsModule {
    @ContributesAndroidInjector(modules = [MembershipGatingScreenModule::class])
    abstract fun contributeMembershipGatingFragment(): MembershipGatingFragment

    @ContributesAndroidInjector
    abstract fun contributeSellSubscriptionFragment(): SellSubscriptionFragment

    @ContributesAndroidInjector
    abstract fun contributeMembershipErrorFragment(): MembershipErrorFragment

    @ContributesAndroidInjector(modules = [ExclusiveClassSheetFragmentModule::class])
    abstract fun contributeExclusiveClassSheetFragment(): ExclusiveClassSheetFragment

    @ContributesAndroidInjector(modules = [BillFailModalModule::class])
    abstract fun contributeBillFailModal(): BillFailModal

    @ContributesAndroidInjector(modules = [ManageAmazonSheetFragmentModule::class])
    abstract fun contributeManageAmazonSheetFragment(): ManageAmazonSheetFragment

    @ContributesAndroidInjector(modules = [RemainingWorkoutsSheetFragmentModule::class])
    abstract fun contributeRemainingWorkoutsSheetFragment(): RemainingWorkoutsSheetFragment

    @ContributesAndroidInjector(modules = [NoRemainingWorkoutsSheetFragmentModule::class])
    abstract fun contributeNoRemainingWorkoutsSheetFragment(): NoRemainingWorkoutsSheetFragment

    @ContributesAndroidInjector(modules = [UsingClassQuotaSheetFragmentModule::class])
    abstract fun contributeUsingClassQuotaSheetFragment(): UsingClassQuotaSheetFragment

    @ContributesAndroidInjector(modules = [UpgradeFreeToAppOneMonthlySheetFragmentModule::class])
    abstract fun contributeUpgradeFreeToAppOneMonthlySheetFragment(): UpgradeFreeToAppOneMonthlySheetFragment

    @ContributesAndroidInjector(modules = [TierFeaturesSheetFragmentModule::class])
    abstract fun contributeTierFeaturesSheetFragment(): TierFeaturesSheetFragment

    @ContributesAndroidInjector(modules = [TierComparisonSheetFragmentModule::class])
    abstract fun contributeTierComparisonSheetFragment(): TierComparisonSheetFragment

    @ContributesAndroidInjector(modules = [LimitedPromoSheetFragmentModule::class])
    abstract fun contributeLimitedPromoSheetFragment(): LimitedPromoSheetFragment

    @ContributesAndroidInjector(modules = [TermSelectionSheetFragmentModule::class])
    abstract fun contributeTermSelectionSheetFragment(): TermSelectionSheetFragment

    @ContributesAndroidInjector(modules = [SwitchMembershipFragmentModule::class])
    abstract fun contributeSwitchMembershipFragment(): SwitchMembershipFragment

    @ContributesAndroidInjector(modules = [ContainsExclusiveOrPremiumClassSheetFragmentModule::class])
    abstract fun contributeContainsExclusiveOrPremiumClassSheetFragment(): ContainsExclusiveOrPremiumClassSheetFragment

    @ContributesAndroidInjector(modules = [ContainsLimitedOrExclusiveClassSheetFragmentModule::class])
    abstract fun contributeContainsLimitedOrExclusiveClassSheetFragment(): ContainsLimitedOrExclusiveClassSheetFragment

    @ContributesAndroidInjector(modules = [ManageMembershipSheetFragmentModule::class])
    abstract fun contributeManageMembershipSheetFragment(): ManageMembershipSheetFragment

    @ContributesAndroidInjector(modules = [AttachUserToSubscriptionFragmentModule::class])
    abstract fun contributeAttachUserToSubscriptionFragment(): AttachUserToSubscriptionFragment

    @ContributesAndroidInjector(modules = [AnnouncementModalFragmentModule::class])
    abstract fun contributeAnnouncementModalFragment(): AnnouncementModalFragment

    @ContributesAndroidInjector(modules = [MembershipOnboardingDelegateModule::class])
    abstract fun contributeMembershipOnboardingFragment(): MembershipOnboardingFragment

    @ContributesAndroidInjector(modules = [MembershipDetailsFragmentModule::class])
    abstract fun contributeMembershipDetailsFragment(): MembershipDetailsFragment

    @ContributesAndroidInjector(modules = [MembershipModalParentFragmentModule::class])
    internal abstract fun contributeMembershipModalParentFragment(): MembershipModalParentFragment

    @ContributesAndroidInjector(modules = [TrialReminderPaywallFragmentModule::class])
    abstract fun contributeTrialReminderPaywallFragment(): TrialReminderPaywallFragment

    @ContributesAndroidInjector
    abstract fun contributeSimplifiedTierSelectionPaywallFragment(): SimplifiedTierSelectionPaywallFragment

    @ContributesAndroidInjector(modules = [RecommendedTierFragmentModule::class])
    abstract fun contributeRecommendedTierFragment(): RecommendedTierFragment

    @ContributesAndroidInjector
    abstract fun contributeStartTrialPromptModalFragment(): StartTrialPromptModalFragment

    @ContributesAndroidInjector
    abstract fun contributeInitialDealFragment(): InitialDealFragment
}
