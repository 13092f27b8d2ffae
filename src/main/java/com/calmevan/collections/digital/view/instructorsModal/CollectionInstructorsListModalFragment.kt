/*
 * Shows a modal listing a collection's instructors. newInstance attaches the collection id as a
 * parcelable parameter, onCreateContentView inflates the modal layout, and onViewCreated wraps the
 * inflated view and hands it to the injected delegate. The lateinit delegate must be injected
 * before onViewCreated runs.
 */
package com.calmevan.collections.digital.view.instructorsModal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import o.InstructorListModalDelegate as InstructorsListModalDelegate
import o.InstructorsListModalView
import o.ProgramCollectionsResources as LayoutResources
import shared.DesignSystemR as ColorResources
import common.withParameter

class CollectionInstructorsListModalFragment : ModalFragment() {

    /**
     * Resolved once per instance; defaultBackground returns this stored value on every read.
     */
    private val whiteValue = ColorResources.color.white

    @Inject
    lateinit var delegate: InstructorsListModalDelegate

    companion object {
        fun newInstance(collectionId: String): CollectionInstructorsListModalFragment {
            // The id is wrapped in a CollectionInstructorsListParameter and passed to
            // withParameter, so no constructor argument carries it.
            return CollectionInstructorsListModalFragment().withParameter(
                CollectionInstructorsListParameter(collectionId)
            )
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(
            LayoutResources.layout.program_collection_instructors_list_modal,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the delegate receives the view only after the base
        // class has handled it.
        delegate.bind(InstructorsListModalView(view))
    }

    /** Its background, white (the base's background colour, under the base's name). */
    override val defaultBackground: Int get() = whiteValue
}
