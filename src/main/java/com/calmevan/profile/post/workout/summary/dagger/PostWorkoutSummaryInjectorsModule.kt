package com.calmevan.profile.post.workout.summary.dagger

import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The workout details' screens that build: the routes modal, which the details screen opens over
 * itself (its injector includes this module too).
 */
@Module
abstract class PostWorkoutSummaryInjectorsModule {
    @ContributesAndroidInjector
    internal abstract fun contributesPublicOrPrivateRoutesModalFragment(): PublicOrPrivateRoutesModalFragment
}
