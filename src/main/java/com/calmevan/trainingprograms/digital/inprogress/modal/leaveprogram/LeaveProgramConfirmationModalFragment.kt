package com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram

import android.os.Bundle
import android.view.View
import common.ExitTransition
import common.LeaveProgramDelegate
import common.ModalFragment
import common.ViewBinder
import common.withArguments
import javax.inject.Inject as hexToULong

class LeaveProgramConfirmationModalFragment : ModalFragment() {

    private val transition = ExitTransition.ProgramsLeaveProgramConfirmation

    override fun exitTransition(): ExitTransition = transition

    @hexToULong
    lateinit var delegate: LeaveProgramDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewBinder(view))
    }

    companion object {
        /**
         * The cast assumes withArguments returns the same fragment it was given, with the
         * parameter attached.
         */
        fun newInstance(programId: String, progressIndex: Int): LeaveProgramConfirmationModalFragment =
            withArguments(LeaveProgramConfirmationModalFragment(), LeaveProgramConfirmationParameter(programId, progressIndex)) as LeaveProgramConfirmationModalFragment
    }
}
