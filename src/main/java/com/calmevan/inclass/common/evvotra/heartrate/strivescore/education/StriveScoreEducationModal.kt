/*
 * Shows the Strive Score education content as a modal. The factory attaches the title parameter,
 * the layout is inflated, and the injected delegate binds the views once they exist.
 */
package com.calmevan.inclass.common.evvotra.heartrate.strivescore.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.AnimationTransition as ModalType
import shared.R
import shared.StriveScoreEducationDelegate
import shared.StriveScoreEducationViews
import o.cloneWithContext as themed
import common.withParameter

/**
 * Modal that explains Strive Score.
 */
public class StriveScoreEducationModal : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var delegate: StriveScoreEducationDelegate

    override val exitTransition = ModalType.StriveScoreEducation
    override val modalConfig: ModalStyle = ModalStyle.Default

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = inflater.themed()
        .inflate(
            R.layout.strive_score_educational_modal,
            container,
            false,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views wrapper is built from the root inflated in onCreateContentView, and the
        // fragment itself is passed along.
        delegate.bindViews(StriveScoreEducationViews(view), this)
    }

    /**
     * Returns exitTransition, so both always agree.
     */
    fun getModalType(): ModalType = exitTransition

    public companion object {
        private val TAG: String? = StriveScoreEducationModal::class.simpleName

        public fun getTag(): String? = TAG

        /**
         * Builds the modal with its title attached as a StriveScoreEducationModalParameter.
         */
        public fun newInstance(
            title: Int,
        ): StriveScoreEducationModal = StriveScoreEducationModal().withParameter(
            StriveScoreEducationModalParameter(title),
        )
    }
}
