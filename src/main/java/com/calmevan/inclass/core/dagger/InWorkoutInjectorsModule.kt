package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.core.location.LocationPermissionPromptDialog
import com.calmevan.inclass.core.location.LocationPermissionsPromptFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.calmevan.inclass.platform.digital.location.LocationPermissionPromptDialog as PlatformLocationPermissionPromptDialog
import com.calmevan.inclass.platform.digital.location.LocationPermissionsPromptFragmentModule as PlatformLocationPermissionsPromptFragmentModule

/**
 * The injectors of the in-workout screens that build, as InWorkoutFragmentModule contributed them
 * (its decompiled pieces, InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release
 * and the others): the location permission prompt, in its core and its platform version, each with
 * its own module. That module was the in-workout screen's (InWorkoutFragment, kept out), so these
 * injectors stand in MainActivity's component (MainActivityModule includes this), where the
 * prompts' permissions coordinator is bound.
 */
@Module
abstract class InWorkoutInjectorsModule {

    @ContributesAndroidInjector(modules = [LocationPermissionsPromptFragmentModule::class])
    abstract fun contributesLocationPermissionPromptDialog(): LocationPermissionPromptDialog

    @ContributesAndroidInjector(modules = [PlatformLocationPermissionsPromptFragmentModule::class])
    abstract fun contributesPlatformLocationPermissionPromptDialog(): PlatformLocationPermissionPromptDialog
}
