package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment
import com.calmevan.trainingprograms.digital.landing.programsv3migration.ProgramsV3LearnMoreModalFragment
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprogramsv3.digital.core.dagger.ProgramsV3DetailsFragmentModule
import com.calmevan.trainingprogramsv3.digital.core.programdetails.ProgramsV3DetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the training-programs views and screens that build, as
 * TrainingProgramsInjectorsModule contributes them (that module doesn't build): the program
 * description, the programs landing screen (the programs link's) and its browse and completed pages, the details of a program not joined (opened from the browse page) and its onboarding (opened by their join button), the program in progress, its week pages and its progress report, the locked-program modal, the programs v3 learn-more modal and details screen, the
 * leave-program confirmation, the joined-program details and the recommended schedule (as InProgressProgramFragmentModule
 * contributes them). MainActivityModule includes it.
 */
@Module
abstract class TrainingProgramsStartInjectorsModule {

    @ContributesAndroidInjector
    abstract fun programDescription(): ProgramDescription

    @ContributesAndroidInjector
    abstract fun programsLandingFragment(): ProgramsLandingFragment

    @ContributesAndroidInjector
    abstract fun browseProgramsFragment(): BrowseProgramsFragment

    @ContributesAndroidInjector
    abstract fun completedProgramsFragment(): CompletedProgramsFragment

    @ContributesAndroidInjector
    abstract fun unjoinedProgramDetailsFragment(): UnjoinedProgramDetailsFragment

    @ContributesAndroidInjector(modules = [ProgramOnboardingScreenModule::class])
    abstract fun programOnboardingFragment(): ProgramOnboardingFragment

    @ContributesAndroidInjector
    abstract fun programLockedModalFragment(): ProgramLockedModalFragment

    @ContributesAndroidInjector
    abstract fun programsV3LearnMoreModalFragment(): ProgramsV3LearnMoreModalFragment

    @ContributesAndroidInjector
    abstract fun leaveProgramConfirmationModalFragment(): LeaveProgramConfirmationModalFragment

    @ContributesAndroidInjector
    abstract fun joinedProgramDetailsModalFragment(): JoinedProgramDetailsModalFragment

    @ContributesAndroidInjector
    abstract fun recommendedScheduleModalFragment(): RecommendedScheduleModalFragment

    @ContributesAndroidInjector
    abstract fun weekAheadFragment(): WeekAheadFragment

    @ContributesAndroidInjector
    abstract fun inProgressProgramFragment(): InProgressProgramFragment

    @ContributesAndroidInjector
    abstract fun inProgressBrileTorFragment(): InProgressBrileTorFragment

    @ContributesAndroidInjector
    abstract fun progressReportFragment(): ProgressReportFragment

    @ContributesAndroidInjector(modules = [ProgramsV3DetailsFragmentModule::class])
    abstract fun programsV3DetailsFragment(): ProgramsV3DetailsFragment
}
