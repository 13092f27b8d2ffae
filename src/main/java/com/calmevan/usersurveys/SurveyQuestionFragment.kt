package com.calmevan.usersurveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One question of the survey container (SurveyContainerFragment shows one a question): its title,
 * its hint and a box an option; a tap chooses the option in the container's view model, which keeps
 * what is chosen and the question list.
 */
class SurveyQuestionFragment : Fragment() {

    private val index: Int get() = requireArguments().getInt(KEY_INDEX)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_survey_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = (requireParentFragment() as SurveyContainerFragment).delegate.viewModel
        val question = viewModel.question(index) ?: return
        view.findViewById<TextView>(R.id.survey_question_title_textview).text = question.name
        view.findViewById<TextView>(R.id.survey_question_description_textview).text = question.hint.orEmpty()
        val list = view.findViewById<LinearLayout>(R.id.survey_question_responses_recycler)
        val boxes = question.options.sortedBy { it.sortOrder ?: 0 }.map { option ->
            CheckBox(view.context).apply {
                text = option.text
                tag = option.id
                setOnClickListener { viewModel.onOptionClicked(index, option) }
                list.addView(this)
            }
        }
        viewModel.selections.onEach { chosen ->
            val ids = chosen[index].orEmpty()
            boxes.forEach { it.isChecked = it.tag in ids }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val KEY_INDEX = "survey_question_index"
        private const val KEY_SURVEY_ID = "survey_question_survey_id"

        fun newInstance(index: Int, surveyId: Int?): SurveyQuestionFragment = SurveyQuestionFragment().apply {
            arguments = bundleOf(KEY_INDEX to index, KEY_SURVEY_ID to surveyId)
        }
    }
}
