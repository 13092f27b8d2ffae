/*
 * Shows a survey as a modal whose content, view binding and back-press handling all go through the
 * injected delegate, so the delegate must be injected before onCreateContentView runs. The
 * companion's create builds the fragment and attaches a SurveyContainerParameter through
 * FragmentArguments. The optional scheduleCallback fires on dismissal, and dragging follows the
 * constructor flag.
 */
package com.calmevan.usersurveys

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.callisto.R as AnimR
import common.BaseSurveyContainerFragmentDelegate
import common.FragmentArguments
import common.addBackPressedHandler
import o.InflaterHelper as InflaterUtils
import com.calmevan.callisto.R as LayoutR
import common.SurveyType
import javax.inject.Inject

class SurveyContainerFragment(
    private val scheduleCallback: (() -> Unit)?,
    private val draggable: Boolean
) : ModalFragment() {

    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: BaseSurveyContainerFragmentDelegate

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Dark theme inflates fragment_survey_container through the inflater returned by
        // cloneWithContext, while light theme inflates fragment_survey_container_light with the
        // given inflater; attachToRoot is false, so neither adds the view to container here.
        return if (delegate.isDarkTheme()) {
            InflaterUtils.cloneWithContext(inflater)
                .inflate(LayoutR.layout.fragment_survey_container, container, false)
        } else {
            inflater
                .inflate(LayoutR.layout.fragment_survey_container_light, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view is fully created before the delegate binds it.
        delegate.bindView(view, this)
        // Back presses go to delegate.handleAction.
        addBackPressedHandler { delegate.handleAction() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss; a null callback is skipped.
        scheduleCallback?.invoke()
        super.onDismiss(dialog)
    }

    override val exitAnimation: Int? get() = AnimR.anim.slide_out_to_left
    override fun isDismissAllowed(): Boolean = false
    override val isDraggable: Boolean get() = draggable

    companion object {
        private val CLASS_NAME = SurveyContainerFragment::class.simpleName
        const val MAX_CP = 8
        fun className() = CLASS_NAME

        /**
         * Only scheduleCallback, index and flag are required: questions and integerValue default
         * to null and draggable to true.
         */
        fun create(
            scheduleCallback: (() -> Unit)?,
            index: SurveyType,
            questions: List<SurveyQuestionDomainModel>? = null,
            integerValue: Int? = null,
            flag: Boolean,
            draggable: Boolean = true
        ) = FragmentArguments.withParameter(
            SurveyContainerFragment(scheduleCallback, draggable),
            SurveyContainerParameter(index, questions, integerValue, flag)
        )
    }
}
