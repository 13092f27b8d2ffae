/*
 * Binds ChallengesNavigator for the challenges screen, built on the fragment's child
 * FragmentManager so its fragments stay nested in that fragment.
 */
package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.ChallengesFragment
import common.ChallengesNavigator
import dagger.Module
import dagger.Provides

@Module
abstract class ChallengeModule {
    @Module
    companion object {
        @Provides
        fun provideScaleGestureDetector(fragment: ChallengesFragment): ChallengesNavigator {
            return ChallengesNavigator(fragment.childFragmentManager)
        }
    }
}
