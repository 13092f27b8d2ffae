/*
 * Contract for opening active challenges, set up through a NavigationConfig and taking an optional
 * source.
 */
package app

import com.calmevan.navigation.common.NavigationSource

interface ChallengesNavigator {
    fun configure(builder: NavigationConfig)

    /**
     * Open active challenges
     */
    fun navigateToActiveChallenges(source: NavigationSource? = null)
}
