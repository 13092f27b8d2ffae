package com.calmevan.inclass.core.location

import com.calmevan.permissions.PermissionsCoordinator
import core.Permission
import dagger.Module
import dagger.Provides
import o.PermissionPromptBinder
import o.PermissionPromptHost

@Module
abstract class LocationPermissionsPromptFragmentModule {

    @Module
    companion object {
        /**
         * Returns a new PermissionPromptBinder for each host passed in.
         */
        @Provides
        fun createBinder(host: PermissionPromptHost): PermissionPromptBinder =
                PermissionPromptBinder(host)

        /**
         * The prompt's request goes to the activity's permissions coordinator, which keeps the
         * answer (as common.LocationPermissionPromptDelegate asks it).
         */
        @Provides
        fun provideHost(permissionsCoordinator: PermissionsCoordinator): PermissionPromptHost =
                PermissionPromptHost { permissionsCoordinator.requestPermission(Permission.LOCATION) { _, _ -> } }
    }
}
