package com.calmevan.featured.digital.dagger

import com.calmevan.featured.digital.FeaturedFragmentTv
import com.calmevan.featured.digital.HomeFragment
import com.calmevan.featured.digital.HomescreenFragment
import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem
import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemView
import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewRich
import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The featured screens' injectors: the home screen's and their item views' (they inject
 * themselves), as the decompiled FeaturedInjectorsModule_Contributes* name them.
 */
@Module
abstract class FeaturedInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesHomeFragment(): HomeFragment

    @ContributesAndroidInjector(modules = [HomescreenFragmentMobileModule::class, com.calmevan.ui.digital.dagger.TextInputInjectorsModule::class])
    abstract fun contributesHomescreenFragment(): HomescreenFragment

    @ContributesAndroidInjector(modules = [FeaturedFragmentTvModule::class])
    abstract fun contributesFeaturedFragmentTv(): FeaturedFragmentTv

    @ContributesAndroidInjector
    abstract fun contributesFitnessCategoryItem(): FitnessCategoryItem

    @ContributesAndroidInjector
    internal abstract fun contributesPersonalizedFilterFreeItemView(): PersonalizedFilterItemView

    @ContributesAndroidInjector
    internal abstract fun contributesPersonalizedFilterFreeItemViewRich(): PersonalizedFilterItemViewRich

    @ContributesAndroidInjector
    internal abstract fun contributesQuickFilterFreeItemView(): QuickFilterFreeItemView
}
