/*
 * Declares a membership gating view model whose companion offers static bridges: each bridge takes
 * an instance, calls one of its private members or reads a private field, and returns that result.
 * Around each call a bridge moves the two companion counters forward from each other by fixed odd
 * offsets modulo 128, then tests the parity of the sum, and that test decides whether it throws.
 * Two bridges pass their arguments to dispatch instead of calling a member. Fields are lateinit,
 * so bridges that read them must run after assignment.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import common.AccessResult
import common.CommTimeout
import common.DomainJsonAdapter
import common.EventChannel
import common.GatingActions
import common.LegacyProvider
import common.OpenAccessRequest
import common.ParameterizedViewModel
import common.PolarisTagAdapter

/**
 * Implements GatingActions on a ParameterizedViewModel typed by its own Parameter. From outside
 * the class, the companion bridges below are the shown route to its private state and members.
 */
public class MembershipGatingFragmentViewModel : ParameterizedViewModel<MembershipGatingFragmentViewModel.Parameter>(),
		 GatingActions {

	private lateinit var polarisTagAdapter: PolarisTagAdapter;

	private lateinit var tierFeatures: TierFeaturesSheetFragment.Callbacks;

	private lateinit var simplifiedPaywall: SimplifiedTierSelectionPaywallFragment.Dependencies;

	private lateinit var containsLimited: ContainsLimitedOrExclusiveClassSheetFragment.Callbacks;

	private lateinit var manageMembership: ManageMembershipSheetFragment.Dependencies;

	private lateinit var exclusiveClass: ExclusiveClassSheetFragment.Callbacks;

	private lateinit var domainJsonAdapter: DomainJsonAdapter;

	private lateinit var termSelection: TermSelectionSheetFragment.Callbacks;

	/**
	 * Read by channelOf. As a lateinit field it must be assigned before that bridge runs.
	 */
	private lateinit var channel: EventChannel;

	private lateinit var deprecatedMethod: LegacyProvider;

	private var encoreCleared: Boolean = false;

	private lateinit var commTimeout: CommTimeout;

	private lateinit var remainingWorkouts: RemainingWorkoutsSheetFragment.Callbacks;

	public companion object {
		// Both counters only steer the branches in the bridges below.
		private var callingPid: Int = 0;

		/**
		 * Starts odd. Each write to callingPid is counter plus an odd constant, and each write to
		 * counter is callingPid plus an odd constant, both modulo 128. With callingPid starting at
		 * 0, counter therefore stays odd and in 0..127, and callingPid stays even.
		 */
		private var counter: Int = 1;

		// Static bridges that reach the private members of a given view model.
		@JvmStatic
		public fun accessDismissCurrentChild(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			// With counter at 1, first is 60 and callingPid becomes 60. Second is then 96, which
			// is even.
			val first = counter + 59;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.dismissCurrentChild();
			val second = counter + 95;
			callingPid = second % 128;
			// counter is odd, so counter + 95 is even and this throw is skipped. An even offset
			// would make every call throw after dismissCurrentChild had already run.
			if (second % 2 != 0) {
				throw NullPointerException();
			}
		}

		@JvmStatic
		public fun accessHandleOpenAccessRequest(model: MembershipGatingFragmentViewModel,
				option: OpenAccessRequest.Option) {
			val zero = 2 % 2;
			val first = counter + 19;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.handleOpenAccessRequest(option);
			// counter + 19 is even, so firstParity is 0 and the ArithmeticException from dividing
			// by zero is not raised.
			if (firstParity != 0) {
				val trap = 91 / 0;
			}
		}

		@JvmStatic
		public fun accessSetLoading(model: MembershipGatingFragmentViewModel, loading: Boolean) {
			val zero = 2 % 2;
			val first = counter + 97;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.setLoading(loading);
			if (firstParity != 0) {
				val trap = 64 / 0;
			}
			val second = counter + 79;
			callingPid = second % 128;
			val secondParity = second % 2;
		}

		@JvmStatic
		public fun accessRefreshMembership(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			val first = counter + 41;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.refreshMembership();
			if (firstParity != 0) {
				val trap = 64 / 0;
			}
		}

		@JvmStatic
		private fun forwardOpenAccessRequest(args: Array<Any?>): Any? {
			val model = args[0] as MembershipGatingFragmentViewModel;
			val option = args[1] as OpenAccessRequest.Option;
			val zero = 2 % 2;
			val first = counter + 121;
			callingPid = first % 128;
			val firstParity = first % 2;
			// dispatch gets the model and option, two fixed ints, and
			// System.identityHashCode(model), which is looked up by reflection. Whatever dispatch
			// returns is dropped, and this bridge returns null.
			dispatch(arrayOf<Any?>(model, option), -1817019491, 1817019506,
					(Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, model) as Int));
			// This bridge writes counter. With counter 1, callingPid becomes 122 and counter
			// becomes 213 % 128 = 85, which is still odd.
			val second = callingPid + 91;
			counter = second % 128;
			val secondParity = second % 2;
			return null;
		}

		@JvmStatic
		public fun accessCloseGating(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			// This offset is added to callingPid, which is even, so first is odd. The == 0 test
			// then fails, and closeGating runs once without a throw.
			val first = callingPid + 43;
			counter = first % 128;
			val firstParity = first % 2;
			model.closeGating();
			if (firstParity == 0) {
				throw NullPointerException();
			}
		}

		@JvmStatic
		public fun accessResetState(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			val first = counter + 23;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.resetState();
			val second = callingPid + 87;
			counter = second % 128;
			val secondParity = second % 2;
		}

		@JvmStatic
		public fun accessLoadGatingState(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			val first = counter + 13;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.loadGatingState();
			val second = counter + 15;
			callingPid = second % 128;
			if (second % 2 != 0) {
				val trap = 16 / 0;
			}
		}

		@JvmStatic
		private fun channelOf(args: Array<Any?>): Any? {
			val model = args[0] as MembershipGatingFragmentViewModel;
			val zero = 2 % 2;
			val first = counter + 75;
			callingPid = first % 128;
			val current = callingPid;
			val firstParity = first % 2;
			// If channel is unassigned, this read throws UninitializedPropertyAccessException
			// before counter is updated at the next step.
			val eventChannel = model.channel;
			val second = current + 89;
			counter = second % 128;
			// current is the even callingPid, so second is odd and the method returns the channel.
			if (second % 2 == 0) {
				throw NullPointerException();
			}
			return eventChannel;
		}

		@JvmStatic
		public fun accessNotifyModalShown(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			val first = callingPid + 67;
			counter = first % 128;
			val firstParity = first % 2;
			model.notifyModalShown();
			val second = callingPid + 77;
			counter = second % 128;
			val secondParity = second % 2;
		}

		@JvmStatic
		public fun accessCurrentModal(model: MembershipGatingFragmentViewModel): GatingModal {
			val zero = 2 % 2;
			val first = callingPid + 85;
			counter = first % 128;
			// callingPid + 85 is odd, so the branch that calls currentModal and then throws is
			// skipped. currentModal runs once, at the return.
			if (first % 2 == 0) {
				model.currentModal();
				throw NullPointerException();
			}
			return model.currentModal();
		}

		@JvmStatic
		public fun accessDeprecatedMethod(model: MembershipGatingFragmentViewModel): LegacyProvider {
			val zero = 2 % 2;
			val first = callingPid + 31;
			counter = first % 128;
			val current = counter;
			val firstParity = first % 2;
			// The same lateinit rule applies here: reading an unassigned provider throws before
			// callingPid is updated.
			val provider = model.deprecatedMethod;
			val second = current + 11;
			callingPid = second % 128;
			val secondParity = second % 2;
			return provider;
		}

		@JvmStatic
		public fun accessCreateAccessResult(model: MembershipGatingFragmentViewModel,
				option: OpenAccessRequest.Option): AccessResult {
			val zero = 2 % 2;
			val first = counter + 27;
			callingPid = first % 128;
			// counter + 27 is even, so createAccessResult runs once, below, and its result is
			// returned unchanged.
			if (first % 2 != 0) {
				model.createAccessResult(option);
				throw NullPointerException();
			}
			val result = model.createAccessResult(option);
			val second = callingPid + 35;
			counter = second % 128;
			val secondParity = second % 2;
			return result;
		}

		@JvmStatic
		public fun accessShowModal(model: MembershipGatingFragmentViewModel, modal: GatingModal) {
			val zero = 2 % 2;
			val first = counter + 87;
			callingPid = first % 128;
			val firstParity = first % 2;
			model.showModal(modal);
			val second = counter + 109;
			callingPid = second % 128;
			if (second % 2 != 0) {
				throw NullPointerException();
			}
		}

		@JvmStatic
		public fun accessApplyNewYearPromo(model: MembershipGatingFragmentViewModel,
				promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
			val zero = 2 % 2;
			val first = counter + 111;
			callingPid = first % 128;
			val firstParity = first % 2;
			// This follows the same path as forwardOpenAccessRequest, with the promo in place of
			// an option. Nothing is returned.
			dispatch(arrayOf<Any?>(model, promo), -308158263, 308158279,
					(Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
					.invoke(null, model) as Int));
			val second = counter + 49;
			callingPid = second % 128;
			if (second % 2 != 0) {
				throw NullPointerException();
			}
		}

		@JvmStatic
		public fun accessRestoreState(model: MembershipGatingFragmentViewModel) {
			val zero = 2 % 2;
			val first = counter + 93;
			callingPid = first % 128;
			val firstParity = first % 2;
			// restoreState runs before the parity test. counter + 93 is even, so the test fails
			// and the bridge returns normally.
			model.restoreState();
			if (firstParity != 0) {
				throw NullPointerException();
			}
		}
	}
}
