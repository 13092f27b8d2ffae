package com.calmevan.justworkout.platform.digital.quickselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalConfig as ModalSettings
import com.calmevan.ui.common.modal.ModalFragment
import common.FragmentUtils as TagFactory
import common.withViewModelParameter
import javax.inject.Inject as Injected
import o.JustWorkoutDisciplineDelegate
import o.R

/**
 * A bottom sheet UI for choosing a Fitness Discipline.
 */
class JustWorkoutDisciplineBottomSheetFragment : ModalFragment() {

    @Injected
    lateinit var delegate: JustWorkoutDisciplineDelegate

    /** A bottom sheet that can be dragged down to close it. */
    override fun modalStyle(): ModalSettings = ModalSettings.BottomSheet(isDraggable = true)

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.fragment_justworkout_bottom_sheet, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base setup runs first, then the delegate binds to the created view and this
        // fragment.
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    /** Closes the sheet (its delegate calls it once a discipline is chosen). */
    fun closeSheet() {
        dismiss()
    }

    companion object {
        @JvmField
        val TAG: String = TagFactory.tagOf(JustWorkoutDisciplineBottomSheetFragment::class)

        /** The tag its navigator (o.DisciplineNavigator) shows and dismisses it under. */
        @JvmStatic
        fun fragmentTag(): String = TAG

        @JvmStatic
        fun newInstance(source: NavigationSource): JustWorkoutDisciplineBottomSheetFragment =
            JustWorkoutDisciplineBottomSheetFragment().withViewModelParameter(JustWorkoutDisciplineBottomSheetParameter(source))
    }
}
