/*
 * Hosts the leave-freestyle-workout modal and hands its work to an injected delegate: onCreate
 * routes alert-modal results to the delegate, onCreateView inflates the layout, onViewCreated
 * binds the view, and onActivityCreated runs a delegate dispatch inside FragmentHelper.runSafely.
 * The Factory companion creates instances with a parcelable parameter carrying workout type,
 * navigation source, start time and date time.
 */
package com.calmevan.inclass.freestyle.leaveFreestyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.FragmentArguments
import common.FragmentUtils as FragmentHelper
import shared.AlertModalResults as FragmentResults
import o.InflaterHelper
import javax.inject.Inject as Injected
import o.LeaveFreestyleWorkoutDelegate
import o.R
import o.WorkoutType
import org.joda.time.DateTime

/**
 * Fragment class for the leave freestyle workout modal
 */
class LeaveFreestyleWorkoutFragment : DaggerViewHostFragment() {

	/**
	 * Dagger injects this field. The result listener and every later lifecycle step read it, so
	 * reading it before injection throws UninitializedPropertyAccessException.
	 */
	@Injected
	lateinit var delegate: LeaveFreestyleWorkoutDelegate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering in onCreate lets modal results reach delegate.handleResult for the whole
		// fragment lifetime.
		FragmentResults.setResultListener(this) { halfResult: AlertModalResult ->
			delegate.handleResult(halfResult)
		}
	}

	/**
	 * Passing false for attachToRoot leaves attaching the inflated view to the fragment framework.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		InflaterHelper.cloneWithContext(inflater).inflate(R.layout.fragment_leave_non_instructed_workout, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Binding runs after super, so the delegate receives the finished view and this fragment
		// together.
		delegate.bindView(view, this)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		FragmentHelper.runSafely(this) {
			val fragmentDelegate = delegate
			// Static dispatch on the delegate, keyed by fixed selector values and the delegate's identity hash
			LeaveFreestyleWorkoutDelegate.dispatch(
				arrayOf<Any>(fragmentDelegate),
				293066575,
				-293066573,
				System.identityHashCode(fragmentDelegate)
			)
		}
	}

	companion object Factory {

		/**
		 * Computed once with the companion and returned unchanged by tag().
		 */
		private val fragmentTag: String = FragmentHelper.tagFor(LeaveFreestyleWorkoutFragment::class)

		/**
		 *
		 * Builds new instance of this fragment
		 *
		 */
		fun newInstance(
			workoutType: WorkoutType,
			source: NavigationSource,
			startTime: Long,
			dateTime: DateTime
		): LeaveFreestyleWorkoutFragment =
			FragmentArguments.attachParameter(
				LeaveFreestyleWorkoutFragment(),
				LeaveFreestyleWorkoutFragmentParameter(workoutType, source, startTime, dateTime)
			) as LeaveFreestyleWorkoutFragment

		fun tag(): String = fragmentTag
	}
}
