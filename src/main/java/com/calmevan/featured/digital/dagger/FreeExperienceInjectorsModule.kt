package com.calmevan.featured.digital.dagger

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItem
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The free experience modal's injector and its rows' (FeaturedInjectorsModule's
 * contributesFreeExperienceFragment and contributesFreeExperienceModalModuleItem), in MainActivity's
 * component (MainActivityModule includes this), where the navigators its choices open are bound.
 */
@Module
abstract class FreeExperienceInjectorsModule {

    @ContributesAndroidInjector(modules = [FreeExperienceModalModule::class])
    abstract fun contributesFreeExperienceFragment(): FreeExperienceModalFragment

    @ContributesAndroidInjector
    abstract fun contributesFreeExperienceModalModuleItem(): FreeExperienceModalModuleItem
}
