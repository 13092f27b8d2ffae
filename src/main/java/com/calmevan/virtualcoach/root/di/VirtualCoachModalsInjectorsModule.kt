package com.calmevan.virtualcoach.root.di

import com.calmevan.virtualcoach.plans.manageplan.education.VirtualCoachPlanEducationalModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the virtual coach's modals that build (their openers, the coach's home and
 * manage-plan screens, don't build yet); each injects its modal base (ModalFragmentModule) and its
 * own fields.
 */
@Module
abstract class VirtualCoachModalsInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeVirtualCoachPlanEducationalModalFragment(): VirtualCoachPlanEducationalModalFragment
}
