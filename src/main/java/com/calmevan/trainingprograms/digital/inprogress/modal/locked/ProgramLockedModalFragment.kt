/*
 * Shows a locked-program modal: newInstance stores the program id and name through putParameter,
 * and once the view exists the injected delegate is bound to a ViewWrapper of the root view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.locked

import android.os.Bundle
import android.view.View
import javax.inject.Inject as Injected
import shared.ProgramLockedModalFragmentDelegate
import o.ScreenName
import shared.TransitionModalFragment
import shared.ViewWrapper
import shared.putParameter

class ProgramLockedModalFragment : TransitionModalFragment() {
    /**
     * This is filled by injection, and reading it earlier throws
     * UninitializedPropertyAccessException, so binding must wait until onViewCreated.
     */
    @Injected
    lateinit var delegate: ProgramLockedModalFragmentDelegate

    override val screenName = ScreenName.ProgramsProgramLocked

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ViewWrapper(view))
    }

    companion object {
        fun newInstance(programId: String, programName: String) =
            ProgramLockedModalFragment().putParameter(
                ProgramLockedParameter(programId, programName),
            )
    }
}
