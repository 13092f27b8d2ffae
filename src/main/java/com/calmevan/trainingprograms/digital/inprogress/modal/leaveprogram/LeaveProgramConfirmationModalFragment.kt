/*
 * Shows a modal that confirms leaving a program. The fragment supplies a fixed exit transition and
 * hands its created view, wrapped in a ViewBinder, to an injected LeaveProgramDelegate. The
 * delegate must be injected before onViewCreated runs, or reading the lateinit field throws.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram

import android.os.Bundle
import android.view.View
import app.NoDarkMode as ModalFragment
import common.LeaveProgramDelegate
import common.withArguments
import shared.AnimationTransition as ExitTransition
import shared.ViewWrapper as ViewBinder
import javax.inject.Inject

class LeaveProgramConfirmationModalFragment : ModalFragment() {

    private val transition = ExitTransition.ProgramsLeaveProgramConfirmation

    override val exitTransition: ExitTransition get() = transition

    @Inject
    lateinit var delegate: LeaveProgramDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewBinder(view))
    }

    companion object {
        /**
         * Creates a new fragment and passes the program id and progress index to withArguments as
         * one LeaveProgramConfirmationParameter.
         */
        fun newInstance(programId: String, progressIndex: Int): LeaveProgramConfirmationModalFragment =
            LeaveProgramConfirmationModalFragment().withArguments(LeaveProgramConfirmationParameter(programId, progressIndex))
    }
}
