/*
 * Registers Android injectors for six cardio score fragments and provides a data source for them.
 * Each @ContributesAndroidInjector method makes Dagger generate a subcomponent, so that fragment
 * can have its @Inject fields filled. The companion's @Provides method builds a
 * CardioScoreDataSource from two repositories and the feature flags read from the Context.
 */
package com.calmevan.callisto.cardioscore.deepdive

import android.content.Context
import com.calmevan.callisto.cardioscore.about.AboutCardioFitnessScoreFragment
import com.calmevan.callisto.cardioscore.benchmarkgroup.YourBenchmarkGroupFragment
import com.calmevan.callisto.cardioscore.workoutcount.WorkoutThatCountFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.CardioFitnessScoreRepository
import shared.CardioScoreChildFragment
import shared.CardioScoreDataSource
import shared.CardioScoreDetailsFragment
import shared.FeatureFlags
import shared.UserRepository
import shared.featureFlags

@Module
abstract class CardioScoreInjectorsModule {

    @ContributesAndroidInjector
    abstract fun bindYourBenchmarkGroupFragment(): YourBenchmarkGroupFragment

    @ContributesAndroidInjector
    abstract fun bindAboutCardioFitnessScoreFragment(): AboutCardioFitnessScoreFragment

    @ContributesAndroidInjector
    abstract fun bindWorkoutThatCountFragment(): WorkoutThatCountFragment

    @ContributesAndroidInjector
    abstract fun bindCardioScoreChildFragment(): CardioScoreChildFragment

    @ContributesAndroidInjector
    abstract fun bindCardioScoreDeepDiveFragment(): CardioScoreDeepDiveFragment

    @ContributesAndroidInjector
    abstract fun bindCardioScoreDetailsFragment(): CardioScoreDetailsFragment

    companion object {
        @Provides
        fun provideCardioScoreDataSource(
            cardioFitnessScoreRepository: CardioFitnessScoreRepository,
            userRepository: UserRepository,
            context: Context,
        ): CardioScoreDataSource {
            // The flags come from the Context extension rather than from the graph, so no
            // FeatureFlags binding is needed here.
            val featureFlags: FeatureFlags = context.featureFlags
            // Unscoped, so each injection of CardioScoreDataSource builds a new one.
            return CardioScoreDataSource(
                cardioFitnessScoreRepository = cardioFitnessScoreRepository,
                featureFlags = featureFlags,
                userRepository = userRepository,
            )
        }
    }
}
