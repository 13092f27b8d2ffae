/*
 * Chooses the first membership-gating screen from the launch state held in Parameter, and routes
 * the dismissal of each gating modal through a shared modal tracker. onStart starts the
 * transformer and then calls showFirstScreenOrError, which maps each LaunchState variant to one
 * screen call. The dismiss handlers check the tracker's current or previous modal before closing a
 * child, then either forward the result to domainAdapter or call handleModalDismissed. The
 * companion's static helpers take an argument array whose element 0 is the view model, with the
 * modal second where one is needed. They read and write the same two companion counters as the
 * instance methods.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.navigation.common.NavigationSource
import core.AppLog
import core.DeprecatedHelper
import o.FeedItemWorkoutClassView
import o.KotshiDomainJsonAdapter
import o.KotshiPolarisTagJsonAdapter
import core.LoadStates
import core.ParameterViewModel
import core.PolarisTagFlags
import core.ValueTransformer
import o.AppsFlyerConversionListener

/**
 * Launch settings come from the Parameter passed to ParameterViewModel and are read back through
 * requireParameter wherever a method needs them.
 */
class MembershipGatingFragmentViewModel(
    parameter: MembershipGatingFragmentViewModel.Parameter,
    private val transformer: ValueTransformer,
    private val polarisTagAdapter: KotshiPolarisTagJsonAdapter,
    private val domainAdapter: KotshiDomainJsonAdapter,
    private val deprecatedHelper: DeprecatedHelper
) : ParameterViewModel<MembershipGatingFragmentViewModel.Parameter>(parameter), FeedItemWorkoutClassView {

    private var encoreFlag = false
    /**
     * The only source for currentModal, previousModal and isCurrent, so every dismissal decision
     * below depends on what this tracker reports at the time of the call.
     */
    private var modalTracker = GatingModalTracker()
    /**
     * isLoading reports true when this status or aggregateHelper equals LoadStates.Status.Loading;
     * this one is checked first.
     */
    private val tierTracker: LoadStates.Status.TierStatus
    private val aggregateHelper: LoadStates.Status.AggregateStatus
    private val remainingWorkoutsListener: RemainingWorkoutsSheetFragment.Listener
    private val containsLimitedOrExclusiveClassListener: ContainsLimitedOrExclusiveClassSheetFragment.Listener
    private val simplifiedTierSelectionPaywallListener: SimplifiedTierSelectionPaywallFragment.Listener
    private val tierComparisonListener: TierComparisonSheetFragment.Listener
    private val usingClassQuotaListener: UsingClassQuotaSheetFragment.Listener

    /**
     * Returns whatever modalTracker.currentModal() yields, including null when no modal is
     * tracked; the counter updates around the call do not change the returned value.
     */
    private fun currentModal(): GatingModal? {
        val i = 2 % 2
        val i1 = predicateState + 35
        predicateCounter = i1 % 128
        val i2 = i1 % 2
        val modal = modalTracker.currentModal()
        val i3 = predicateState + 119
        predicateCounter = i3 % 128
        val i4 = i3 % 2
        return modal
    }

    /**
     * Gives back the navigationSource of the current parameter, so it needs a parameter to be set
     * when called.
     */
    private fun navigationSource(): NavigationSource {
        val i = 2 % 2
        val i1 = predicateCounter + 117
        predicateState = i1 % 128
        val i2 = i1 % 2
        val parameter = requireParameter()
        if (i2 != 0) {
            parameter.navigationSource
            throw NullPointerException()
        }
        return parameter.navigationSource
    }

    /**
     * Same pattern as currentModal but reads the tracker's previous modal, which onChildDismiss
     * uses when the flag is off.
     */
    private fun previousModal(): GatingModal? {
        val i = 2 % 2
        val i1 = predicateCounter + 103
        predicateState = i1 % 128
        val i2 = i1 % 2
        val modal = modalTracker.previousModal()
        val i3 = predicateState + 1
        predicateCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return modal
    }

    /**
     * The transformer is started before any screen is chosen, so the first screen shown always
     * comes after start; the third argument to start is fixed at true.
     */
    override fun onStart() {
        val i = 2 % 2
        val i1 = predicateCounter + 57
        predicateState = i1 % 128
        val i2 = i1 % 2
        // The static dispatcher is keyed by this instance's identity hash.
        transformer.start(
            dispatch(
                arrayOf<Any?>(this), -573039224, 573039242,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as Boolean,
            AppsFlyerConversionListener.setIconSize(this),
            true
        )
        showFirstScreenOrError()
        val i3 = predicateState + 3
        predicateCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks one screen per launch state; for example ShowTierSelection and
     * StartingProgramAsFreemiumMember both lead to showTierSelection, while
     * ShowSimplifiedTierSelection and ProfilePlacement share one dispatch call, and a state
     * matched by none of the branches leads to no screen call at all.
     */
    private fun showFirstScreenOrError() {
        val i = 2 % 2
        val i1 = predicateState + 81
        predicateCounter = i1 % 128
        if (i1 % 2 == 0) {
            AppLog.info("MembershipGatingFragmentViewModel : showFirstScreenOrError")
            val isSimplified = requireParameter().launchState is LaunchState.ShowSimplifiedTierSelection
            throw NullPointerException()
        }
        AppLog.info("MembershipGatingFragmentViewModel : showFirstScreenOrError")
        val state = requireParameter().launchState
        // ShowSimplifiedTierSelection is tested by type while ProfilePlacement is tested by
        // equality, so only the first can carry data of its own.
        if (state is LaunchState.ShowSimplifiedTierSelection || state == LaunchState.ProfilePlacement) {
            dispatch(
                arrayOf<Any?>(this), -1449732197, 1449732211,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
        } else if (state is LaunchState.ShowPaywallPopup) {
            showPaywallPopup()
        } else if (state is LaunchState.ShowTierSelection) {
            val i2 = predicateState + 17
            predicateCounter = i2 % 128
            val i3 = i2 % 2
            showTierSelection()
        } else if (state is LaunchState.ShowingMembershipInfo) {
            val i2 = predicateCounter + 5
            predicateState = i2 % 128
            if (i2 % 2 != 0) {
                // The membership info comes from the smart-cast ShowingMembershipInfo state, so
                // this branch needs no extra lookup.
                showMembershipInfo(state.membershipInfo)
                throw NullPointerException()
            }
            showMembershipInfo(state.membershipInfo)
        } else if (state is LaunchState.StartingClass) {
            val i2 = predicateState + 123
            predicateCounter = i2 % 128
            if (i2 % 2 == 0) {
                startClass(state.classTieringInfo)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            startClass(state.classTieringInfo)
        } else if (state !is LaunchState.CollectionWithLimitedOrExclusiveClass) {
            if (state == LaunchState.ShowUpgradeFromFree) {
                dispatch(
                    arrayOf<Any?>(this), -777481201, 777481222,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                )
            } else if (state == LaunchState.StartingProgramAsFreemiumMember) {
                showTierSelection()
            }
        } else {
            startCollection(state.collection)
        }
    }

    /**
     * The result reaches domainAdapter only when the tracker's current modal is a
     * ContainsLimitedOrExclusiveClass; otherwise the call just logs, so a late or repeated dismiss
     * has no further effect.
     */
    private fun onContainsLimitedOrExclusiveClassDismiss(shouldStartCollection: Boolean) {
        val i = 2 % 2
        AppLog.info("MembershipGatingFragmentViewModel : onContainsLimitedOrExclusiveClassDismiss : shouldStartCollection=$shouldStartCollection")
        if (currentModal() is GatingModal.ContainsLimitedOrExclusiveClass) {
            val i1 = predicateCounter + 67
            predicateState = i1 % 128
            val i2 = i1 % 2
            domainAdapter.onContainsLimitedOrExclusiveClassDismissed(shouldStartCollection)
        }
        val i1 = predicateState + 71
        predicateCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * UsingQuota is compared by equality, so the confirmed flag is forwarded only while that exact
     * modal is the current one.
     */
    private fun onUsingQuotaDismiss(confirmed: Boolean) {
        val i = 2 % 2
        val i1 = predicateState + 55
        predicateCounter = i1 % 128
        if (i1 % 2 == 0) {
            currentModal() == GatingModal.UsingQuota
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        if (currentModal() == GatingModal.UsingQuota) {
            domainAdapter.onUsingQuotaDismissed(confirmed)
        }
        val i2 = predicateCounter + 21
        predicateState = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * The child is closed only when RecommendedTier is current, but handleModalDismissed runs in
     * every case, so dismissal handling happens even if another modal has since taken its place.
     */
    private fun onRecommendedTierDismiss() {
        val i = 2 % 2
        val i1 = predicateCounter + 123
        predicateState = i1 % 128
        if (i1 % 2 != 0) {
            currentModal() == GatingModal.RecommendedTier
            throw NullPointerException()
        }
        if (currentModal() == GatingModal.RecommendedTier) {
            closeCurrentChild()
            val i2 = predicateCounter + 101
            predicateState = i2 % 128
            val i3 = i2 % 2
        }
        handleModalDismissed(GatingModal.RecommendedTier)
    }

    /**
     * When the PolarisTagFlags dispatch returns true, the child is closed only if the tracker says
     * this modal is current, and handleModalDismissed runs either way; when it returns false, the
     * same modal is passed on to dispatch together with this instance.
     */
    private fun onChildDismissed(modal: GatingModal) {
        val i = 2 % 2
        if (PolarisTagFlags.dispatch(
                arrayOf<Any?>(polarisTagAdapter), 509129814, -509129814,
                System.currentTimeMillis().toInt()
            ) as Boolean
        ) {
            val i1 = predicateCounter + 57
            predicateState = i1 % 128
            val i2 = i1 % 2
            if (modalTracker.isCurrent(modal)) {
                val i3 = predicateCounter + 115
                predicateState = i3 % 128
                val i4 = i3 % 2
                closeCurrentChild()
            }
            handleModalDismissed(modal)
        } else {
            dispatch(
                arrayOf<Any?>(this, modal), 1963414915, -1963414895,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
        }
    }

    /**
     * Delegates to onChildDismissed with the FreeForLimitedTime modal, so the closing rules there
     * apply unchanged.
     */
    private fun onFreeForLimitedTimeDismiss() {
        val i = 2 % 2
        val i1 = predicateState + 47
        predicateCounter = i1 % 128
        val i2 = i1 % 2
        onChildDismissed(GatingModal.FreeForLimitedTime)
        val i3 = predicateState + 25
        predicateCounter = i3 % 128
        val i4 = i3 % 2
    }

    @Deprecated(
        message = "Let's use dismissCurrentChildIfItIs with an extra param",
        replaceWith = ReplaceWith("dismissCurrentChildIfItIs")
    )
    /**
     * Logs the simple class name of the current modal, or null when there is none, and dismisses
     * whatever is current without comparing it to an expected modal.
     */
    private fun dismissCurrentChild() {
        val i = 2 % 2
        val i1 = predicateCounter + 61
        predicateState = i1 % 128
        val i2 = i1 % 2
        val modal = currentModal()
        val simpleName: String?
        if (modal != null) {
            val i3 = predicateCounter + 17
            predicateState = i3 % 128
            val i4 = i3 % 2
            val modalClass = modal.javaClass
            if (modalClass != null) {
                val i5 = predicateCounter + 115
                predicateState = i5 % 128
                val i6 = i5 % 2
                simpleName = modalClass.simpleName
            } else {
                simpleName = null
            }
        } else {
            simpleName = null
        }
        AppLog.info("MembershipGatingFragmentViewModel : dismissCurrentChild : $simpleName")
        // The tracker is read again here instead of reusing the value read for the log line, so
        // dismissChild receives the modal that is current at this point.
        val toDismiss = currentModal()
        if (toDismiss != null) {
            dismissChild(toDismiss)
        }
    }

    companion object {
        // State for the opaque branch predicates spread through this class.
        private var predicateState = 0
        private var predicateCounter = 1

        /**
         * Returns a boxed Boolean as Any?; for example a tierTracker of Loading returns true
         * without looking at aggregateHelper.
         */
        @JvmStatic
        private fun isLoading(args: Array<Any?>): Any? {
            var loading = false
            val model = args[0] as MembershipGatingFragmentViewModel
            val i = 2 % 2
            val i1 = predicateCounter + 19
            predicateState = i1 % 128
            if (i1 % 2 != 0) {
                val areEqual = model.tierTracker == LoadStates.Status.Loading
                val i2 = 80 / 0
                if (areEqual) {
                    loading = true
                    return loading
                }
            } else if (model.tierTracker == LoadStates.Status.Loading) {
                loading = true
                return loading
            }
            val i2 = predicateState + 121
            predicateCounter = i2 % 128
            if (i2 % 2 == 0) {
                val areEqual = model.aggregateHelper == LoadStates.Status.Loading
                val i3 = 23 / 0
                if (areEqual) {
                    loading = true
                }
            } else if (model.aggregateHelper == LoadStates.Status.Loading) {
                loading = true
            }
            return loading
        }

        @JvmStatic
        private fun onChildDismiss(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val modal = args[1] as GatingModal
            val i = 2 % 2
            AppLog.info("MembershipGatingFragmentViewModel : onChildDismiss : " + modal.javaClass.simpleName)
            // With the flag on, the child is closed only if the modal is current; with it off,
            // only if the modal is the previous one. For example, flag off, current X, previous Y,
            // modal Y: the child closes.
            if (!PolarisTagFlags.isEnabled(model.polarisTagAdapter) || model.currentModal() != modal) {
                if (!PolarisTagFlags.isEnabled(model.polarisTagAdapter)
                    && model.previousModal() == modal
                ) {
                    model.closeCurrentChild()
                }
            } else {
                val i1 = predicateState + 3
                predicateCounter = i1 % 128
                val i2 = i1 % 2
                model.closeCurrentChild()
                val i3 = predicateCounter + 119
                predicateState = i3 % 128
                val i4 = i3 % 2
            }
            // Runs whether or not a child was closed above, so every call ends in
            // handleModalDismissed.
            model.handleModalDismissed(modal)
            return null
        }

        @JvmStatic
        private fun dismissCurrentChildIfItIs(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val modal = args[1] as GatingModal
            val i = 2 % 2
            val current = model.currentModal()
            val simpleName: String?
            if (current != null) {
                val modalClass = current.javaClass
                if (modalClass != null) {
                    val i1 = predicateState + 69
                    predicateCounter = i1 % 128
                    if (i1 % 2 == 0) {
                        modalClass.simpleName
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    simpleName = modalClass.simpleName
                } else {
                    simpleName = null
                }
            } else {
                simpleName = null
            }
            AppLog.info("MembershipGatingFragmentViewModel : dismissCurrentChildIfItIs : $simpleName")
            // A mismatch between the current and the requested modal is reported through
            // AppLog.fail, and the call that follows passes the requested modal to dismissChild,
            // not the current one.
            if (model.currentModal() != modal) {
                AppLog.fail("Unexpected modal to be dismissed: $modal.")
            }
            val i1 = predicateCounter + 117
            predicateState = i1 % 128
            if (i1 % 2 != 0) {
                model.dismissChild(modal)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            model.dismissChild(modal)
            return null
        }
    }
}
