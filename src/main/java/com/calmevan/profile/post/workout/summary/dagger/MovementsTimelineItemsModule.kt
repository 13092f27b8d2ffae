package com.calmevan.profile.post.workout.summary.dagger

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataTimeTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail
import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip
import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The movements timeline's item views, injected through the timeline (MovementsTimelineFragment): the items
 * of MovementsTimelineFragmentModule, whose providers need classes that stand nowhere.
 */
@Module
abstract class MovementsTimelineItemsModule {
    @ContributesAndroidInjector
    internal abstract fun movementDetail(): MovementDetail

    @ContributesAndroidInjector
    internal abstract fun subMovementChip(): SubMovementChip

    @ContributesAndroidInjector
    internal abstract fun movementDataTimeTracked(): MovementDataTimeTracked

    @ContributesAndroidInjector
    internal abstract fun weightCategoryChip(): WeightCategoryChip

    @ContributesAndroidInjector
    internal abstract fun movementDataRepTracked(): MovementDataRepTracked
}
