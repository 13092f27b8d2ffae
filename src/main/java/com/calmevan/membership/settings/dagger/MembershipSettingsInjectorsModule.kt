package com.calmevan.membership.settings.dagger

import com.calmevan.membership.gating.dagger.TierSelectionViewModelModule
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.downgradetoappone.DowngradeToAppOneFragment
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.calmevan.membership.settings.memberships.selfsupport.MembershipsFragmentModuleNew
import com.calmevan.membership.settings.memberships.selfsupport.MembershipsFragmentNew
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the membership settings (opened from the More screen's memberships row) and of the
 * memberships page that they show, of the tier selection that the page opens over itself, of the Compose memberships page (MembershipsFragmentNew) and of the downgrade to App One.
 */
@Module
abstract class MembershipSettingsInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeMembershipSettingsFragment(): MembershipSettingsFragment

    @ContributesAndroidInjector(modules = [MembershipsFragmentModule::class])
    abstract fun contributeMembershipsFragment(): MembershipsFragment

    @ContributesAndroidInjector(modules = [MembershipsFragmentModuleNew::class])
    abstract fun contributeMembershipsFragmentNew(): MembershipsFragmentNew

    @ContributesAndroidInjector(modules = [DowngradeToAppOneFragmentModule::class])
    abstract fun contributeDowngradeToAppOneFragment(): DowngradeToAppOneFragment

    @ContributesAndroidInjector(modules = [TierSelectionViewModelModule::class])
    abstract fun contributeTierSelectionFragment(): TierSelectionFragment
}
