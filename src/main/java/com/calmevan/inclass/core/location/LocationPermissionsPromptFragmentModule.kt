package com.calmevan.inclass.core.location

import o.PermissionPromptBinder
import o.PermissionPromptHost

abstract class LocationPermissionsPromptFragmentModule {

    companion object {
        /**
         * Returns a new PermissionPromptBinder for each host passed in.
         */
        fun createBinder(host: PermissionPromptHost): PermissionPromptBinder =
                PermissionPromptBinder(host)
    }
}
