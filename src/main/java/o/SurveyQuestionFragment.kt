/*
 * Shows one survey question at a time, driven by two flows from the view model. The question flow
 * fills the title, the description and the response grid. The button-state flow sets the bottom
 * button's label, whether it is enabled and which view model call it makes. Taps on responses go
 * back to the view model as select or deselect calls, so selection state lives there and returns
 * through the flows. Both flows are collected in the scope tied to the view's owner.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.findfirstclass.survey.epoxy.SurveyQuestionController
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SurveyQuestionFragment @Injectable constructor(
    viewModelProvider: InstanceProvider<SurveyQuestionViewModel>,
    private val questionList: QuestionListHost<SurveyQuestion>,
    private val stringProvider: StringResources,
) : BaseFragment() {

    /**
     * The view model is fetched once at construction, so reset and both flow collections act on
     * the same instance.
     */
    private val viewModel: SurveyQuestionViewModel = viewModelProvider.get()

    private val titleTextView: TextView by viewBinder().bind(R.id.survey_question_title_textview, TextView::class)
    private val descriptionTextView: TextView by viewBinder().bind(R.id.survey_question_description_textview, TextView::class)
    private val responsesRecyclerView: RecyclerView by viewBinder().bind(R.id.survey_question_responses_recycler, RecyclerView::class)
    private val nextOrDoneButton: Button by viewBinder().bind(R.id.survey_question_next_or_done_button, Button::class)
    private val closeButton: TextView by viewBinder().bind(R.id.survey_question_close_button, TextView::class)

    /**
     * Both labels are resolved once at construction and reused on every button-state change.
     */
    private val nextButtonText = stringProvider.get(R.string.survey_next_button)
    private val doneButtonText = stringProvider.get(R.string.survey_results_footer_done_button)

    override fun onViewCreated(container: ViewContainer, scopeOwner: ViewScopeOwner) {
        super.onViewCreated(container, scopeOwner)
        // This single-column manager is replaced at the end of this method by a two-column grid.
        responsesRecyclerView.layoutManager = GridLayoutManager(responsesRecyclerView.context, 1)
        responsesRecyclerView.adapter = questionList.adapter
        (questionList as? SurveyQuestionController)?.apply {
            // Tapping an already selected response deselects it.
            responseOnClickAction = { item, isSelected ->
                if (isSelected) viewModel.deselectResponse(item) else viewModel.selectResponse(item)
            }
        }
        // A null question is skipped in bind, leaving the previous content on screen.
        viewModel.question.onEach { bind(it) }.launchIn(scopeOf(scopeOwner))
        viewModel.buttonState.onEach { updateButtons(it) }.launchIn(scopeOf(scopeOwner))
        // This listener holds only until the first button state arrives, because updateButtons
        // replaces or clears it for every state.
        nextOrDoneButton.setOnClickListener { viewModel.onNextOrDone() }
        closeButton.setOnClickListener { viewModel.onClose() }

        // With two spans, the question list's span lookup decides per item whether a response
        // takes one column or the full row.
        val gridLayoutManager = GridLayoutManager(responsesRecyclerView.context, 2)
        gridLayoutManager.spanSizeLookup = questionList.spanSizeLookup
        responsesRecyclerView.layoutManager = gridLayoutManager
    }

    /**
     * Any visible change after a reset comes back through the question and button-state flows.
     */
    fun reset() {
        viewModel.reset()
    }

    private fun bind(question: SurveyQuestion?) {
        question ?: return
        titleTextView.text = question.title
        // A missing subtitle sets empty text rather than keeping the previous question's subtitle.
        descriptionTextView.text = question.subtitle ?: ""
        questionList.setData(question)
    }

    /**
     * Disabled states both disable the button and remove its listener. Enabled next calls
     * onNextOrDone and enabled done calls onDone, each wrapped in a debouncing listener.
     */
    private fun updateButtons(buttonState: SurveyQuestionViewModel.ButtonState) {
        when (buttonState) {
            SurveyQuestionViewModel.ButtonState.NEXT_BUTTON_DISABLED -> {
                nextOrDoneButton.text = nextButtonText
                nextOrDoneButton.setOnClickListener(null)
                nextOrDoneButton.isEnabled = false
            }
            SurveyQuestionViewModel.ButtonState.NEXT_BUTTON_ENABLED -> {
                nextOrDoneButton.text = nextButtonText
                nextOrDoneButton.setOnClickListener(DebouncingClickListener { viewModel.onNextOrDone() })
                nextOrDoneButton.isEnabled = true
            }
            SurveyQuestionViewModel.ButtonState.DONE_BUTTON_DISABLED -> {
                nextOrDoneButton.text = doneButtonText
                nextOrDoneButton.setOnClickListener(null)
                nextOrDoneButton.isEnabled = false
            }
            SurveyQuestionViewModel.ButtonState.DONE_BUTTON_ENABLED -> {
                nextOrDoneButton.text = doneButtonText
                nextOrDoneButton.setOnClickListener(DebouncingClickListener { viewModel.onDone() })
                nextOrDoneButton.isEnabled = true
            }
        }
    }
}
