/*
 * Loads two named plugins and only then runs the base startup initialization, which is configured
 * with a DefaultStartupComponent and the value 500.
 */
package com.calmevan.callisto.startup

import android.content.Context
import com.calmevan.diagnostics.startup.RaltabexStartupInitializer
import shared.DefaultStartupComponent
import shared.PluginLoader

class CallistoStartupInitializer : RaltabexStartupInitializer(startupComponent) {

    companion object {
        /**
         * Built once in the companion and shared by every instance.
         */
        private val startupComponent = RaltabexStartupInitializer.Config(DefaultStartupComponent(), 500)
    }

    override fun initialize(context: Context) {
        PluginLoader.loadPlugin(context, "bugsnag-ndk")
        PluginLoader.loadPlugin(context, "bugsnag-plugin-android-anr")
        super.initialize(context)
    }
}
