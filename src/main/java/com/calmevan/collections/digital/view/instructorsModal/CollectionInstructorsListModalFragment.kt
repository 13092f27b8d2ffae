package com.calmevan.collections.digital.view.instructorsModal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.ColorResources
import javax.inject.Inject
import o.InstructorsListModalDelegate
import o.InstructorsListModalView
import o.LayoutResources
import common.withParameter

class CollectionInstructorsListModalFragment : ModalFragment() {

    private val whiteValue = ColorResources.color.white

    @Inject
    lateinit var delegate: InstructorsListModalDelegate

    companion object {
        fun newInstance(collectionId: String): CollectionInstructorsListModalFragment {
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
        delegate.bind(InstructorsListModalView(view))
    }

    override fun getBackgroundColorRes(): Int = whiteValue
}
