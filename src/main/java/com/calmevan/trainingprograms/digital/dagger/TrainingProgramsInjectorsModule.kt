/*
 * Supplies the training-programs feature's bindings: the companion object provides five types, and
 * the abstract methods register the feature's fragments, cards and views for dagger.android
 * injection. Each provider takes PlatformVariantSelector plus Lazy handles to its dependencies and
 * passes them straight into a BuiltInFictitiousFunctionClassFactory call on the selector, which
 * builds the result. No provider method carries a scope annotation, so Dagger calls the method
 * again for each injection request. The Lazy dependencies stay unresolved until get() is first
 * called on them.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.homescreen.HomescreenProgramCard
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingCard
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.progressreport.view.ClassIndicator
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList
import com.calmevan.trainingprograms.digital.unjoined.epoxy.hero.ProgramHero
import com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata.ProgramMetadataView
import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.BrileTor
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek
import com.calmevan.trainingprograms.digital.views.BrileTorSummary
import com.calmevan.trainingprograms.digital.views.BrileTorSummaryBanner
import com.calmevan.trainingprograms.digital.views.instructors.InstructorListItem
import com.calmevan.trainingprograms.digital.views.instructors.InstructorsListTv
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.epoxy.WeekAheadDay
import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import o.ClassDeserializerCompanion
import o.DeviceInformation
import o.DragStartHelperOnDragStartListener
import o.NotificationSubscriptionTypeCompanion
import o._findUnsupportedTypeSerializer
import o._orderEntries
import o.coerceToValueMap
import o.convertSystemTimeToUTC
import o.PlatformVariantSelector
import o.getLastIndex_rL5Bavg
import o.getPromoteId
import o.newHashSetWithCapacity
import o.removeStyleModel
import o.setAccuracyRingBorderColor
import o.setLimits
import o.setOnlyIfCachedokhttp
import o.startActionModeForChild

/**
 * Provides five types, all built by PlatformVariantSelector, and registers each fragment and view below for
 * dagger.android member injection. A type left out of this list has no injector factory bound, so
 * injecting it fails at runtime instead of at compile time.
 */
@Module
internal abstract class TrainingProgramsInjectorsModule {
    companion object {
        /**
         * Taking Lazy rather than the plain types defers building _findUnsupportedTypeSerializer
         * and setAccuracyRingBorderColor until get() is first called on them; each Lazy then
         * returns that same instance on later calls.
         */
        @Provides
        fun provideNotificationSubscriptionType(
            factory: PlatformVariantSelector,
            typeSerializer: Lazy<_findUnsupportedTypeSerializer>,
            borderColor: Lazy<setAccuracyRingBorderColor>
        ): NotificationSubscriptionTypeCompanion {
            // Only the first argument is positional and the border-colour Lazy is bound by the
            // parameter name tv, so any parameter of this function not passed here takes its
            // default value.
            return factory.BuiltInFictitiousFunctionClassFactory(
                typeSerializer, tv = borderColor
            )
        }

        /**
         * This provider takes three dependencies where the others take two, so it is the only call
         * that also fills the bike parameter.
         */
        @Provides
        fun provideClassDeserializer(
            factory: PlatformVariantSelector,
            dragStartListener: Lazy<DragStartHelperOnDragStartListener>,
            actionModeForChild: Lazy<startActionModeForChild>,
            orderEntries: Lazy<_orderEntries>
        ): ClassDeserializerCompanion {
            // dragStartListener fills the first positional parameter, actionModeForChild goes to
            // bike and orderEntries to tv; renaming or swapping these names sends each Lazy to a
            // different parameter.
            return factory.BuiltInFictitiousFunctionClassFactory(
                dragStartListener, bike = actionModeForChild, tv = orderEntries
            )
        }

        /**
         * Same two-argument shape as provideNotificationSubscriptionType: hashSet positional,
         * lastIndex bound to tv.
         */
        @Provides
        fun provideRemoveStyleModel(
            factory: PlatformVariantSelector,
            hashSet: Lazy<newHashSetWithCapacity>,
            lastIndex: Lazy<getLastIndex_rL5Bavg>
        ): removeStyleModel {
            return factory.BuiltInFictitiousFunctionClassFactory(
                hashSet, tv = lastIndex
            )
        }

        /**
         * promoteId fills the positional parameter and deviceInformation is bound to tv, following
         * the same pattern.
         */
        @Provides
        fun provideSetLimits(factory: PlatformVariantSelector, promoteId: Lazy<getPromoteId>, deviceInformation: Lazy<DeviceInformation>): setLimits {
            return factory.BuiltInFictitiousFunctionClassFactory(
                promoteId, tv = deviceInformation
            )
        }

        /**
         * coerceToValue goes positionally and systemTime to tv; the result type
         * setOnlyIfCachedokhttp is what selects this binding.
         */
        @Provides
        fun provideOnlyIfCached(factory: PlatformVariantSelector, coerceToValue: Lazy<coerceToValueMap>, systemTime: Lazy<convertSystemTimeToUTC>): setOnlyIfCachedokhttp {
            return factory.BuiltInFictitiousFunctionClassFactory(
                coerceToValue, tv = systemTime
            )
        }
    }

    @ContributesAndroidInjector
    abstract fun programOnboardingFragment(): ProgramOnboardingFragment

    @ContributesAndroidInjector
    abstract fun unjoinedProgramDetailsFragment(): UnjoinedProgramDetailsFragment

    @ContributesAndroidInjector
    abstract fun inProgressProgramFragment(): InProgressProgramFragment

    @ContributesAndroidInjector
    abstract fun progressReportFragment(): ProgressReportFragment

    @ContributesAndroidInjector
    abstract fun programsLandingFragment(): ProgramsLandingFragment

    @ContributesAndroidInjector
    abstract fun recommendedScheduleModalFragment(): RecommendedScheduleModalFragment

    @ContributesAndroidInjector
    abstract fun weekAheadFragment(): WeekAheadFragment

    @ContributesAndroidInjector
    abstract fun programOnboardingCard(): ProgramOnboardingCard

    @ContributesAndroidInjector
    abstract fun programMetadataView(): ProgramMetadataView

    @ContributesAndroidInjector
    abstract fun equipmentList(): EquipmentList

    @ContributesAndroidInjector
    abstract fun brileTor(): BrileTor

    @ContributesAndroidInjector
    abstract fun programHero(): ProgramHero

    @ContributesAndroidInjector
    abstract fun programAchievementTiers(): ProgramAchievementTiers

    @ContributesAndroidInjector
    abstract fun programDescription(): ProgramDescription

    @ContributesAndroidInjector
    abstract fun dayClasses(): DayClasses

    @ContributesAndroidInjector
    abstract fun instructorListItem(): InstructorListItem

    @ContributesAndroidInjector
    abstract fun brileTorSummary(): BrileTorSummary

    @ContributesAndroidInjector
    abstract fun brileTorSummaryBanner(): BrileTorSummaryBanner

    @ContributesAndroidInjector
    abstract fun homescreenProgramCard(): HomescreenProgramCard

    @ContributesAndroidInjector
    abstract fun weekAheadDay(): WeekAheadDay

    /**
     * Written with the fully qualified type because the simple name DayClasses already refers to
     * the imported unjoined epoxy class. The two are distinct classes and get separate injector
     * entries, and the method name has to differ from dayClasses.
     */
    @ContributesAndroidInjector
    abstract fun weekAheadDayClasses(): com.calmevan.trainingprograms.digital.weekahead.epoxy.DayClasses

    @ContributesAndroidInjector
    abstract fun inProgressRow(): InProgressRow

    @ContributesAndroidInjector
    abstract fun programClassCard(): ProgramClassCard

    @ContributesAndroidInjector
    abstract fun recommendedScheduleWeek(): RecommendedScheduleWeek

    @ContributesAndroidInjector
    abstract fun weekAheadRecommendedSchedule(): WeekAheadRecommendedSchedule

    @ContributesAndroidInjector
    abstract fun progressReportLockedWeekCard(): ProgressReportLockedWeekCard

    @ContributesAndroidInjector
    abstract fun progressReportWeekCard(): ProgressReportWeekCard

    @ContributesAndroidInjector
    abstract fun classIndicator(): ClassIndicator

    @ContributesAndroidInjector
    abstract fun classIndicators(): ClassIndicators

    /**
     * A new injectable type needs another method like these, with its own name and return type;
     * returning a class that is already listed would put a duplicate key into the injector map.
     */
    @ContributesAndroidInjector
    abstract fun instructorsListTv(): InstructorsListTv
}
