/*
 * Builds a GlobalSettingsButtonBinder from the given GlobalTogglePromptHost, handing that host
 * straight to its constructor.
 */
package com.calmevan.inclass.core.location

import o.GlobalSettingsButtonBinder
import o.GlobalTogglePromptHost

abstract class LocationGlobalTogglePromptFragmentModule {

    companion object {
        fun provideBinder(host: GlobalTogglePromptHost): GlobalSettingsButtonBinder =
                GlobalSettingsButtonBinder(host)
    }
}
