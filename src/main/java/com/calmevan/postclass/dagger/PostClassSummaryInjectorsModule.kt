package com.calmevan.postclass.dagger

import app.ActivityWorkoutExitNavigator
import app.PostClassSummarySource
import app.WorkoutExitNavigator
import app.WorkoutServiceSummarySource
import com.calmevan.postclass.summary.PostClassSummaryFragment
import com.calmevan.postclass.summary.PostJWOSummaryFragment
import com.calmevan.postclass.summary.error.PostWorkoutErrorView
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the post-class and just-workout summaries (PostClassInjectorsModule's pieces are another
 * version's), in MainActivity's scope, with its screen's module.
 */
@Module
abstract class PostClassSummaryInjectorsModule {

    @ContributesAndroidInjector(modules = [PostClassSummaryScreenModule::class])
    abstract fun contributesPostClassSummaryFragment(): PostClassSummaryFragment

    @ContributesAndroidInjector(modules = [PostClassSummaryScreenModule::class])
    abstract fun contributesPostJWOSummaryFragment(): PostJWOSummaryFragment

    /** The body-focus part of a workout summary, with its diagram and percentages views (injected from their views). */
    @ContributesAndroidInjector
    abstract fun contributesBodyFocusFragment(): o.BodyFocusFragment

    @ContributesAndroidInjector
    abstract fun contributesBodyFocusDiagram(): com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram

    @ContributesAndroidInjector
    abstract fun contributesMuscleGroupsFocusedList(): com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList
}

/**
 * The summary's workout comes from the workout service; done leaves the workout through the
 * activity's exit navigator; its error row (PostWorkoutErrorView) is injected from the screen.
 */
@Module
abstract class PostClassSummaryScreenModule {

    @Binds
    abstract fun bindSource(source: WorkoutServiceSummarySource): PostClassSummarySource

    @Binds
    abstract fun bindExitNavigator(navigator: ActivityWorkoutExitNavigator): WorkoutExitNavigator

    @ContributesAndroidInjector
    abstract fun contributesPostWorkoutErrorView(): PostWorkoutErrorView
}
