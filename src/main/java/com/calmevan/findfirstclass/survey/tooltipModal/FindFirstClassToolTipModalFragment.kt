/*
 * Shows a dismissible tooltip modal: the layout is inflated as the content view, then bound
 * together with this fragment to an injected delegate, which also receives the survey response
 * read back from the arguments bundle. Creating it through newInstance ensures the response sits
 * under surveyResponseKey, where onViewCreated looks for it.
 */
package com.calmevan.findfirstclass.survey.tooltipModal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.R
import shared.ToolTipModalDelegate
import shared.ToolTipModalViews
import shared.addBackPressedCallback
import common.tagOf

class FindFirstClassToolTipModalFragment : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, because reading an uninitialised lateinit
     * property throws.
     */
    @Injected lateinit var delegate: ToolTipModalDelegate

    private val style: ModalStyle.Default = ModalStyle.Default

    override fun isDismissAllowed() = true

    override fun modalStyle(): ModalStyle = defaultStyle()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.find_first_class_tool_tip_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(ToolTipModalViews(view), this)
        // If the arguments are absent or hold nothing under the key, the delegate is given null.
        delegate.setSurveyResponse(arguments?.getParcelable(surveyResponseKey))
        // Makes a back press close the modal through dismiss.
        addBackPressedCallback(this) { dismiss() }
    }

    protected open fun defaultStyle(): ModalStyle.Default = style

    companion object {
        val TAG = tagOf(FindFirstClassToolTipModalFragment::class)
        val surveyResponseKey = "mSurveyResponseDomainModelKey"

        fun newInstance(surveyResponse: SurveyResponseDomainModel): FindFirstClassToolTipModalFragment {
            val fragment = FindFirstClassToolTipModalFragment()
            val bundle = Bundle()
            bundle.putParcelable(surveyResponseKey, surveyResponse)
            fragment.arguments = bundle
            return fragment
        }
    }
}
