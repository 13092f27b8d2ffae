/*
 * Hosts the workout details screen by inflating fragment_workout_details and handing the view and
 * the fragment itself to the injected presenter. Alert modal results are forwarded to the same
 * presenter. The result observer is registered in onCreate, before any view exists. bindView runs
 * in onViewCreated before onRetry is queued through whenReady. newInstance packs the workout id,
 * owner flag and source into a WorkoutDetailsParameter as arguments.
 */
package com.calmevan.profile.post.workout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import o.R
import o.WorkoutDetailsPresenter
import o.observeResult
import o.whenReady
import common.withArguments

/**
 * Fragment to display the details of a workout.
 *
 * Arguments: [WorkoutDetailsParameter]
 */
class WorkoutDetailsFragment : DaggerViewHostFragment() {

    /**
     * Set by injection; as a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Injected lateinit var delegate: WorkoutDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment creation rather than per view, and each AlertModalResult
        // goes straight to the presenter.
        observeResult(this) { result: AlertModalResult ->
            delegate.onModalResult(result)
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_workout_details,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Queued only after bindView, so the presenter already holds the view when onRetry runs.
        whenReady {
            delegate.onRetry()
        }
    }

    companion object {

        /**
         * Returns a new instance of [WorkoutDetailsFragment] with a [WorkoutDetailsParameter] as arguments.
         */
        fun newInstance(workoutId: String, isOwner: Boolean, source: String):
            WorkoutDetailsFragment {
            return WorkoutDetailsFragment().withArguments(
                WorkoutDetailsParameter(workoutId, isOwner, source)
            )
        }

        const val VERSION: Int = 8

        /**
         * simpleName yields the unqualified class name, "WorkoutDetailsFragment".
         */
        val TAG: String = WorkoutDetailsFragment::class.java.simpleName
    }
}
