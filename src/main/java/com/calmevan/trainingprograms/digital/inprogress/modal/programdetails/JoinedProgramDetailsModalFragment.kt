/*
 * Shows a draggable modal with details of a joined program: newInstance stores the program id and
 * an integer position as a parameter, onCreateContentView inflates the layout, and onViewCreated
 * hands the wrapped root view and the fragment itself to the injected delegate.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.JoinedProgramDetailsDelegate
import shared.R
import o.ScreenName
import shared.ViewWrapper
import shared.putParameter

class JoinedProgramDetailsModalFragment : ModalFragment() {
    @Injected
    lateinit var delegate: JoinedProgramDetailsDelegate

    val screenName = ScreenName.ProgramsJoinedProgramDetails

    override val isDraggable = true

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_joined_program_details_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this gives the delegate the fragment as well as its views.
        delegate.bind(ViewWrapper(view), this)
    }

    companion object {
        fun newInstance(programId: String, position: Int) =
            JoinedProgramDetailsModalFragment().putParameter(
                JoinedProgramDetailsModalParameter(programId, position = position),
            )
    }
}
