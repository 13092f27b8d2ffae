/*
 * Wires the find-first-class screens into dependency injection. The abstract methods map one type
 * to another, and the companion functions build suppliers for each fragment. Each fragment
 * function wraps a javax.inject Provider in a factory that accepts only one class. It hands that
 * factory, with the fragment, to isV1Bike, and returns a checkOffset whose get() asks that
 * isV1Bike for the class. Each provided object gets restoreState and then onViewCreated if it
 * implements the matching interface. Only surveyResults passes the fragment's arguments; the other
 * fragment functions pass null.
 */
package com.calmevan.findfirstclass.dagger

import android.content.Context
import com.calmevan.findfirstclass.SelectableConstraintLayout
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment
import com.calmevan.findfirstclass.results.SurveyResultsFragment
import com.calmevan.findfirstclass.results.epoxy.SurveyResultsController
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment
import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment
import com.calmevan.findfirstclass.survey.epoxy.SurveyQuestionController
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment
import javax.inject.Provider
import o.ConstraintProxyBatteryNotLowProxy
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.KotshiWeightInfoSummaryDataJsonAdapter
import o.NotCondition
import o.PostprocessorProducerRepeatedPostprocessorConsumer
import o.ProgressReportFragmentDelegateMobileExternalSyntheticLambda0
import o.ShareMessengerURLActionButtonBuilder
import o.UnpackingSoSource1
import o.addDeserializer
import o.checkOffset
import o.endActivityWithoutMeasurement
import o.getReservedRangeBuilderList
import o.isV1Bike
import o.FragmentArgumentsReceiver
import o.setSlot
import o.withMaxInboundMessageSize
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds no state of its own: the abstract methods have no bodies, and all executable logic lives
 * in the companion object.
 */
abstract class FindFirstClassStartModule {

    /**
     * Declares that a ConstraintProxyBatteryNotLowProxy is supplied from an
     * endActivityWithoutMeasurement; the next two declarations follow the same shape, taking a
     * controller and an adapter respectively.
     */
    abstract fun provideConstraintProxy(constraintProxyImpl: endActivityWithoutMeasurement): ConstraintProxyBatteryNotLowProxy

    abstract fun provideSurveyQuestionNotCondition(surveyQuestionController: SurveyQuestionController): PostprocessorProducerRepeatedPostprocessorConsumer<NotCondition>

    abstract fun provideWeightInfoAdapter(weightInfoAdapter: withMaxInboundMessageSize): KotshiWeightInfoSummaryDataJsonAdapter

    /**
     * Takes no parameter, so nothing in this class says where the SelectableConstraintLayout comes
     * from.
     */
    abstract fun provideSelectableConstraintLayout(): SelectableConstraintLayout

    companion object {
        /**
         * The DataStore comes straight from UnpackingSoSource1.forContext; this function adds no
         * caching, so whether repeated calls share one store depends on that call alone.
         */
        fun provideVariableStatus(context: Context): DataStore<Preferences> {
            return UnpackingSoSource1.forContext(context)
        }

        fun surveyResults(
            f: SurveyResultsFragment,
            provider: Provider<ShareMessengerURLActionButtonBuilder>
        ): checkOffset<ShareMessengerURLActionButtonBuilder> {
            // Read once, when surveyResults runs, not on each get(). requireArguments throws
            // IllegalStateException if the fragment has no arguments bundle, so arguments must be
            // set before this supplier is built. The same Bundle is then given to every object the
            // factory creates.
            val bundle = f.requireArguments()
            // Accepts a request only when modelClass is ShareMessengerURLActionButtonBuilder or a
            // subtype of it. For example, requesting ShareMessengerURLActionButtonBuilder itself
            // passes the check, while requesting an unrelated KPropertyImplAccessor class throws
            // IllegalStateException.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (ShareMessengerURLActionButtonBuilder::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${
                                ShareMessengerURLActionButtonBuilder::class
                            }"
                        )
                    }
                    // Each call takes a new value from provider.get(). restoreState runs before
                    // onViewCreated. An object implementing only one of the two interfaces gets
                    // only that call, and one implementing neither is returned untouched.
                    return provider.get().apply {
                        (this as? FragmentArgumentsReceiver)?.restoreState(bundle)
                        (this as? FeedItemWorkoutClassView)?.onViewCreated()
                    } as T
                }
            }
            // One isV1Bike is built per surveyResults call and captured by the returned supplier,
            // so every get() goes through the same fragment and factory pair.
            val vmp = isV1Bike(f, factory)
            return object : checkOffset<ShareMessengerURLActionButtonBuilder> {
                // Asks the captured isV1Bike for the class on every call; the supplier itself
                // keeps no reference to the result.
                override fun get(): ShareMessengerURLActionButtonBuilder {
                    return vmp.accessgetALLcp(ShareMessengerURLActionButtonBuilder::class.java)
                }
            }
        }

        /**
         * Same shape as surveyResults, except that no fragment arguments are read. A fragment
         * without an arguments bundle does not throw here, unlike in surveyResults.
         */
        fun startModal(
            f: FindFirstClassStartModalFragment,
            provider: Provider<getReservedRangeBuilderList>
        ): checkOffset<getReservedRangeBuilderList> {
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (getReservedRangeBuilderList::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${
                                getReservedRangeBuilderList::class
                            }"
                        )
                    }
                    // Passing null means objects built by this factory never receive the
                    // fragment's arguments through restoreState.
                    return provider.get().apply {
                        (this as? FragmentArgumentsReceiver)
                            ?.restoreState(null)
                        (this as? FeedItemWorkoutClassView)
                            ?.onViewCreated()
                    } as T
                }
            }
            val vmp = isV1Bike(f, factory)
            return object : checkOffset<getReservedRangeBuilderList> {
                override fun get(): getReservedRangeBuilderList {
                    return vmp.accessgetALLcp(getReservedRangeBuilderList::class.java)
                }
            }
        }

        /**
         * Matches startModal step for step; only the supported class and the fragment type differ,
         * and a request for any other class throws IllegalStateException.
         */
        fun exitModal(
            f: FindFirstClassExitModalFragment,
            provider: Provider<ProgressReportFragmentDelegateMobileExternalSyntheticLambda0>
        ): checkOffset<ProgressReportFragmentDelegateMobileExternalSyntheticLambda0> {
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (ProgressReportFragmentDelegateMobileExternalSyntheticLambda0::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${
                                ProgressReportFragmentDelegateMobileExternalSyntheticLambda0::class
                            }"
                        )
                    }
                    return provider.get().apply {
                        (this as? FragmentArgumentsReceiver)
                            ?.restoreState(null)
                        (this as? FeedItemWorkoutClassView)
                            ?.onViewCreated()
                    } as T
                }
            }
            val vmp = isV1Bike(f, factory)
            return object : checkOffset<ProgressReportFragmentDelegateMobileExternalSyntheticLambda0> {
                override fun get(): ProgressReportFragmentDelegateMobileExternalSyntheticLambda0 {
                    return vmp.accessgetALLcp(ProgressReportFragmentDelegateMobileExternalSyntheticLambda0::class.java)
                }
            }
        }

        /**
         * Same pattern again, restricted to setSlot and its subtypes; restoreState still receives
         * null and runs before onViewCreated.
         */
        fun toolTipModal(
            f: FindFirstClassToolTipModalFragment,
            provider: Provider<setSlot>
        ): checkOffset<setSlot> {
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (setSlot::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${
                                setSlot::class
                            }"
                        )
                    }
                    return provider.get().apply {
                        (this as? FragmentArgumentsReceiver)
                            ?.restoreState(null)
                        (this as? FeedItemWorkoutClassView)
                            ?.onViewCreated()
                    } as T
                }
            }
            val vmp = isV1Bike(f, factory)
            return object : checkOffset<setSlot> {
                override fun get(): setSlot {
                    return vmp.accessgetALLcp(setSlot::class.java)
                }
            }
        }

        /**
         * Same pattern as the modal functions, with the Provider parameter named provides; the
         * isV1Bike is built from the survey fragment once per call.
         */
        fun survey(
            fragment: FindFirstClassSurveyFragment,
            provides: Provider<addDeserializer>
        ): checkOffset<addDeserializer> {
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (addDeserializer::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${
                                addDeserializer::class
                            }"
                        )
                    }
                    return provides.get().apply {
                        (this as? FragmentArgumentsReceiver)
                            ?.restoreState(null)
                        (this as? FeedItemWorkoutClassView)
                            ?.onViewCreated()
                    } as T
                }
            }
            val vmp = isV1Bike(fragment, factory)
            return object : checkOffset<addDeserializer> {
                override fun get(): addDeserializer {
                    return vmp.accessgetALLcp(addDeserializer::class.java)
                }
            }
        }

        /**
         * Returns the controller itself rather than a wrapper or copy, so SurveyResultsController
         * must implement this consumer type for lists of SurveyRecommendationDomainModel. Whatever
         * is handed to the returned consumer reaches the controller directly.
         */
        fun resultsConsumer(controller: SurveyResultsController): PostprocessorProducerRepeatedPostprocessorConsumer<List<SurveyRecommendationDomainModel>> {
            return controller
        }
    }
}
