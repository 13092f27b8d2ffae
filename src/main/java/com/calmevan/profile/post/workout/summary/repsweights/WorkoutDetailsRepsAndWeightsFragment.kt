/*
 * Shows a workout's reps-and-weights details in a modal: the layout is inflated, loading is
 * started through onFragmentReady, and a Compose view draws whatever sheet the view model's state
 * holds. The same load function is passed to the sheet so it can ask for a reload.
 */
package com.calmevan.profile.post.workout.summary.repsweights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import o.ModalContainer
import o.ModalSheet
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import o.R
import o.WorkoutDetailsViewModel
import o.checkOffset
import o.whenReady as onFragmentReady

class WorkoutDetailsRepsAndWeightsFragment : ModalFragment() {

    @Inject
    lateinit var boundViewModel: checkOffset<WorkoutDetailsViewModel>

    override fun modalStyle(): ModalStyle = ModalStyle.Default

    /**
     * Read through the injected holder's get() on each access, so touching it before injection
     * fills boundViewModel throws.
     */
    private val viewModel: WorkoutDetailsViewModel
        get() = boundViewModel.get()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_workout_details_reps_and_weights, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading goes through the onFragmentReady callback rather than being called directly
        // here.
        onFragmentReady {
            viewModel.load()
        }
        view.findViewById<ComposeView>(R.id.reps_and_weights_compose_view).setContent {
            ModalContainer {
                // collectAsState recomposes on each sheetState emission; while it holds null, the
                // container stays empty.
                viewModel.sheetState.collectAsState().value?.let { sheet ->
                    ModalSheet(
                        sheet,
                        viewModel::load,
                        Modifier.background(Color.White)
                    )
                }
            }
        }
    }

    companion object {
        const val DISPLAY_LIMIT = 8
        val TAG: String = "WorkoutDetailsRepsAndWeightsFragment"
    }
}
