/*
 * Shows a modal bottom sheet: its layout is inflated here, and then the view and the fragment
 * itself go to a delegate that binds them in onViewCreated. Callers create it through newInstance,
 * which attaches the navigation source as a parameter object.
 */
package com.calmevan.justworkout.platform.digital.quickselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalConfig as ModalParameters
import javax.inject.Inject
import shared.QuickStartWorkoutsFragmentDelegate
import shared.R
import shared.tagName
import common.withParameters

class QuickStartWorkoutBottomSheetFragment : ModalFragment() {

    /**
     * Must be assigned before onViewCreated runs, because reading a lateinit property before
     * assignment throws.
     */
    @Inject
    internal lateinit var delegate: QuickStartWorkoutsFragmentDelegate

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?) =
        inflater.inflate(R.layout.fragment_quick_start_workout_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }

    override fun modalStyle(): ModalParameters = defaultParams

    fun dismissModal(): Unit? {
        dismiss()
        // The nullable return type is kept, but this always returns Unit and never null, after the
        // base dismissal has run.
        return Unit
    }

    /** A bottom sheet that can be dragged down to close it. */
    protected val defaultParams: ModalParameters = ModalParameters.BottomSheet(isDraggable = true)

    companion object {
        val TAG_NAME: String = QuickStartWorkoutBottomSheetFragment::class.tagName()

        fun newInstance(source: NavigationSource) = QuickStartWorkoutBottomSheetFragment().withParameters(
            QuickStartWorkoutBottomSheetParameter(
                source
            )
        )
    }
}
