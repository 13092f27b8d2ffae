package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the training-programs views and screens that build, as
 * TrainingProgramsInjectorsModule contributes them (that module doesn't build): the program
 * description. MainActivityModule includes it.
 */
@Module
abstract class TrainingProgramsStartInjectorsModule {

    @ContributesAndroidInjector
    abstract fun programDescription(): ProgramDescription
}
