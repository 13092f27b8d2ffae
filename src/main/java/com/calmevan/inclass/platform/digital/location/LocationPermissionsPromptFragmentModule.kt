/*
 * Dagger module that provides the permission prompt's delegate from the injected
 * PermissionsCoordinator. Declaring the provider in a companion object keeps the abstract module
 * instance-free.
 */
package com.calmevan.inclass.platform.digital.location

import com.calmevan.permissions.PermissionsCoordinator
import common.LocationPermissionPromptDelegate
import dagger.Module
import dagger.Provides

@Module
abstract class LocationPermissionsPromptFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideDelegate(
            permissionsCoordinator: PermissionsCoordinator
        ) = LocationPermissionPromptDelegate(
            permissionsCoordinator)
    }
}
