package com.calmevan.justworkout.platform.digital.quickselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import o.JustWorkoutDisciplineDelegate
import o.ModalSettings
import o.R
import o.TagFactory

/**
 * A bottom sheet UI for choosing a Fitness Discipline.
 */
class JustWorkoutDisciplineBottomSheetFragment : ModalFragment() {

    @Injected
    lateinit var delegate: JustWorkoutDisciplineDelegate

    override val modalSettings: ModalSettings.BottomSheet = ModalSettings.BottomSheet(dismissible = true)

    override fun onClose() {
        closeModal()
    }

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

    /**
     * Calls the base onClose directly, so closing does not loop back through the onClose override
     * above.
     */
    protected fun closeModal() {
        super.onClose()
    }

    companion object {
        @JvmField
        val TAG: String = TagFactory.tagOf(JustWorkoutDisciplineBottomSheetFragment::class)
    }
}
