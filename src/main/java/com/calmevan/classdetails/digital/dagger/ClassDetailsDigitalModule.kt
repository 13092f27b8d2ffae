/*
 * Declares abstract factory methods, each returning one class-details component, alongside a
 * companion object of provider functions that build or adapt shared dependencies. The providers
 * narrow one CombinedDetailsSource into its DetailsSource and DetailsStateSource views. They let
 * an ImplementationSelector choose between a primary and a fallback for the feature and the
 * service, build the actions object from its three collaborators, and expose the class plan Epoxy
 * controller as a consumer of ride segment lists. Nothing here holds state; each provider works
 * only from its arguments.
 */
package com.calmevan.classdetails.digital.dagger

import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classdetails.digital.buttonstack.ButtonStack
import com.calmevan.classdetails.digital.classbreakdown.CardioMovementsList
import com.calmevan.classdetails.digital.classbreakdown.ClassBreakdown
import com.calmevan.classdetails.digital.classinfotags.ClassInfoTagsView
import com.calmevan.classdetails.digital.classplan.ClassPlan
import com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController
import com.calmevan.classdetails.digital.classplan.ClassPlanItem
import com.calmevan.classdetails.digital.description.ClassDescription
import com.calmevan.classdetails.digital.description.ClassDifficulty
import com.calmevan.classdetails.digital.description.ClassLabel
import com.calmevan.classdetails.digital.memberactivity.MemberActivityView
import com.calmevan.classdetails.digital.strivescore.StriveScoreView
import com.calmevan.classdetails.digital.tv.ClassInformationScreen
import com.calmevan.classdetails.digital.tv.ClassPlanScreen
import com.calmevan.classdetails.digital.tv.HeroPanel
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.calmevan.classdetails.digital.tv.StickyHeader
import com.calmevan.companion.devices.digital.heartrate.HeartRateButton
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView
import com.calmevan.workout.details.components.bodyactivity.BodyActivity
import com.raltabex.dto.RideSegment

import dagger.Lazy

import shared.ActionsConfig
import shared.ActionsDataSource
import shared.ActionsHandler
import shared.ClassDetailsActions
import shared.ClassDetailsActionsImpl
import shared.ClassDetailsFeature
import shared.ClassDetailsFeatureFallback
import shared.ClassDetailsFeatureImpl
import shared.ClassDetailsService
import shared.ClassDetailsServiceImpl
import shared.CombinedDetailsSource
import shared.DataConsumer
import shared.DetailsSource
import shared.DetailsStateSource
import shared.ImplementationSelector

/**
 * Being abstract, the class gives none of the component methods below a body, so a concrete
 * subclass has to supply each of them.
 */
abstract class ClassDetailsDigitalModule {

    /**
     * Each of these methods takes no arguments and returns a single view, fragment or screen type,
     * including the screens from the tv package.
     */
    abstract fun bodyActivity(): BodyActivity

    abstract fun classInfoTagsView(): ClassInfoTagsView

    abstract fun navigationHint(): NavigationHint

    abstract fun striveScoreView(): StriveScoreView

    abstract fun parentFragment(): ClassDetailsParentFragment

    abstract fun classDescription(): ClassDescription

    abstract fun heartRateButton(): HeartRateButton

    abstract fun classLabel(): ClassLabel

    abstract fun classBreakdown(): ClassBreakdown

    abstract fun classInformationScreen(): ClassInformationScreen

    abstract fun cardioMovementsList(): CardioMovementsList

    abstract fun classGatingCardView(): ClassGatingCardView

    abstract fun heroPanel(): HeroPanel

    abstract fun classDifficulty(): ClassDifficulty

    abstract fun memberActivityView(): MemberActivityView

    abstract fun stickyHeader(): StickyHeader

    abstract fun classPlanScreen(): ClassPlanScreen

    abstract fun classPlan(): ClassPlan

    abstract fun buttonStack(): ButtonStack

    abstract fun classPlanItem(): ClassPlanItem

    /**
     * Companion functions can be called without an instance, which matters because the abstract
     * class itself can't be instantiated.
     */
    companion object {

        /**
         * Hands back the same object it was given, viewed through DetailsSource rather than
         * copied; if CombinedDetailsSource does not implement DetailsSource, the cast throws
         * ClassCastException at runtime.
         */
        fun provideDetailsSource(source: CombinedDetailsSource): DetailsSource =
            source as DetailsSource

        /**
         * Same narrowing as above, for the state-reading interface, so both providers return the
         * very object passed in.
         */
        fun provideDetailsStateSource(source: CombinedDetailsSource): DetailsStateSource =
            source as DetailsStateSource

        // Picks one of the two implementations; the arguments in between keep their defaults.
        fun provideClassDetailsFeature(
            selector: ImplementationSelector,
            impl: Lazy<ClassDetailsFeatureImpl>,
            fallback: Lazy<ClassDetailsFeatureFallback>
        ): ClassDetailsFeature =
            selector.select(impl, fallback = fallback) as ClassDetailsFeature

        // Picks one of the two implementations; the arguments in between keep their defaults.
        fun provideClassDetailsService(
            selector: ImplementationSelector,
            impl: Lazy<ClassDetailsServiceImpl>,
            fallback: Lazy<ClassDetailsService>
        ): ClassDetailsService =
            selector.select(impl, fallback = fallback) as ClassDetailsService

        /**
         * Builds a new ClassDetailsActionsImpl on every call, passing the data source, handler and
         * config in constructor order, and types the result as ClassDetailsActions so callers only
         * see the interface.
         */
        fun provideClassDetailsActions(
            dataSource: ActionsDataSource,
            handler: ActionsHandler,
            config: ActionsConfig
        ): ClassDetailsActions =
            ClassDetailsActionsImpl(dataSource, handler, config) as ClassDetailsActions

        /**
         * Because of type erasure, the check on this generic cast only covers DataConsumer itself,
         * not that the controller accepts List<RideSegment>.
         */
        fun provideClassPlanController(controller: ClassPlanEpoxyController): DataConsumer<List<RideSegment>> =
            controller as DataConsumer<List<RideSegment>>
    }
}
