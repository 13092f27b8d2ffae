package app

import android.content.res.Configuration

/** A screen delegate that follows configuration changes (ChallengeDetailsFragment hands them on). */
interface ConfigurationChangeListener {
    fun onConfigurationChanged(newConfig: Configuration)
}
