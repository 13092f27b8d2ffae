/*
 * Hosts the edit-block modal: its content view comes from the edit block layout and is bound to an
 * injected delegate through an EditBlockViews wrapper built around that view. The modal
 * presentation is recomputed from the injected platform provider on every read of modalConfig, and
 * only tablet and mobile are accepted. newInstance packs the class id, muscle group and movement
 * ids into a parameter object attached to the new fragment. getTag exposes a tag derived from this
 * class for callers that add or look up the fragment.
 */
package com.calmevan.inclass.circuits.editblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Provider

import common.EditBlockDelegate
import common.EditBlockViews
import o.InflaterHelper as InflaterUtils
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.PlatformType
import common.R
import common.FragmentUtils as TagUtils
import common.withParameters

class EditBlockModalFragment : ModalFragment() {

    @Injected
    lateinit var platformType: Provider<PlatformType>

    @Injected lateinit var delegate: EditBlockDelegate

    /**
     * Only Tablet and Mobile are handled, and any other platform throws IllegalStateException
     * when this is read. A tablet's centred dialog floats over a dim layer (ModalConfig has no
     * dark centred form).
     */
    override val modalConfig: ModalPresentation
        get() = when (platformType.get()) {
            PlatformType.Tablet -> ModalPresentation.Hidden
            PlatformType.Mobile -> ModalPresentation.Default
            else -> error("${this.javaClass.name} should only be used on mobile")
        }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return InflaterUtils.cloneWithContext(inflater).inflate(
            R.layout.modal_edit_block,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new wrapper is built on each view creation, so a recreated view is bound with its own
        // views rather than stale ones.
        delegate.bind(
            EditBlockViews(view),
            this
        )
    }

    companion object {
        /**
         * Computed once when the companion is initialized, so every getTag call returns the same
         * string.
         */
        private val TAG: String = TagUtils.tagOf(EditBlockModalFragment::class)

        fun newInstance(
            classId: String,
            muscleGroup: String,
            movementIds: String,
        ): EditBlockModalFragment {
            // All three values are plain strings; movementIds travels as a single string, not a
            // list.
            return EditBlockModalFragment().withParameters(
                EditBlockModalFragmentParameter(
                    classId,
                    muscleGroup,
                    movementIds,
                )
            )
        }

        fun getTag(): String = TAG
    }
}
