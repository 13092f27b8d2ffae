/*
 * Shows one survey question and keeps it in step with a SurveyPresenter. onBind attaches the
 * response list, forwards response toggles to the presenter, and collects the presenter's question
 * and button-state flows in a scope from ScopeProvider.scopeFor(frame), so each emission rebinds
 * the text or the button. Next, done and close taps only call presenter methods; the presenter
 * decides which question or button state comes next.
 */
package o

import javax.inject.Provider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.findfirstclass.survey.epoxy.SurveyQuestionController
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LocationServiceImpl @InjectedConstructor constructor(
    presenterProvider: Provider<SurveyPresenter>,
    private val responseAdapter: QuestionConsumer<QuestionData>,
    private val stringResolver: StringResolver
) : SurveyViewHolderBase() {

    /**
     * One presenter is taken from the provider at construction, and every callback in this class
     * uses that same instance.
     */
    private val presenter: SurveyPresenter = presenterProvider.get()

    private val titleTextView: TextView
        by viewBinder().bindView(R.id.survey_question_title_textview, TextView::class)
    private val descriptionTextView: TextView
        by viewBinder().bindView(R.id.survey_question_description_textview, TextView::class)
    private val responsesRecyclerView: RecyclerView
        by viewBinder().bindView(R.id.survey_question_responses_recycler, RecyclerView::class)
    private val nextOrDoneButton: Button
        by viewBinder().bindView(R.id.survey_question_next_or_done_button, Button::class)
    private val closeButton: TextView
        by viewBinder().bindView(R.id.survey_question_close_button, TextView::class)

    /**
     * Both labels are resolved once, then reused on every button-state emission.
     */
    private val nextButtonText: String = stringResolver.getString(R.string.survey_next_button)
    private val doneButtonText: String = stringResolver.getString(R.string.survey_results_footer_done_button)

    override fun onBind(binder: SurveyBindingContext, frame: SurveyFrame) {
        super.onBind(binder, frame)

        responsesRecyclerView.layoutManager = GridLayoutManager(
            responsesRecyclerView.context,
            1
        )
        responsesRecyclerView.adapter = responseAdapter.adapter

        (responseAdapter as? SurveyQuestionController)?.apply {
            // This is wired only when the adapter is a SurveyQuestionController. A checked tap
            // selects the response and an unchecked tap deselects it.
            setResponseOnClickAction { response, isChecked ->
                if (!isChecked) {
                    presenter.deselectResponse(response)
                } else {
                    presenter.selectResponse(response)
                }
            }
        }

        // Null questions are skipped, so the views keep showing the last question bound.
        presenter.questionFlow.onEach { question ->
            question?.let {
                bindQuestion(question)
            }
        }.launchIn(ScopeProvider.scopeFor(frame))

        presenter.buttonStateFlow.onEach { buttonState ->
            applyButtonState(buttonState)
        }.launchIn(ScopeProvider.scopeFor(frame))

        // applyButtonState also sets this button's click listener, so whichever assignment runs
        // last decides what a tap does.
        nextOrDoneButton.setOnClickListener { nextOrDoneButton -> onNextButtonClick(nextOrDoneButton) }
        closeButton.setOnClickListener { closeButton -> onCloseButtonClick(closeButton) }
        // This two-span grid, with span sizes from the adapter's lookup, replaces the layout
        // manager assigned earlier in this method, so it is the one the list ends up using.
        responsesRecyclerView.layoutManager =
            GridLayoutManager(responsesRecyclerView.context, 2).apply {
                spanSizeLookup = responseAdapter.spanSizeLookup
            }
    }

    private fun bindQuestion(question: QuestionData) {
        titleTextView.text = question.title()
        // A null description becomes empty text, which clears any description left from an earlier
        // question.
        descriptionTextView.text = question.description().orEmpty()

        responseAdapter.setData(question)
    }

    private fun applyButtonState(buttonState: SurveyPresenter.ButtonState) {
        nextOrDoneButton.apply {

            // The disabled states remove the click listener as well as disabling the button. The
            // enabled states wrap taps in a DebouncingClickListener.
            when (buttonState) {
                SurveyPresenter.ButtonState.NEXT_BUTTON_DISABLED -> {
                    text = nextButtonText
                    setOnClickListener(null)
                    isEnabled = false
                }
                SurveyPresenter.ButtonState.NEXT_BUTTON_ENABLED -> {
                    text = nextButtonText
                    setOnClickListener(DebouncingClickListener { onNextClick(it) })
                    isEnabled = true
                }
                SurveyPresenter.ButtonState.DONE_BUTTON_DISABLED -> {
                    text = doneButtonText
                    setOnClickListener(null)
                    isEnabled = false
                }
                SurveyPresenter.ButtonState.DONE_BUTTON_ENABLED -> {
                    text = doneButtonText
                    // Inside apply, this is the button, so onDoneClick gets the button itself
                    // rather than the view passed to the listener.
                    setOnClickListener(DebouncingClickListener { onDoneClick(this) })
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Gives outside callers a way to report that the survey was dismissed.
     */
    fun notifyDismissed() {
        presenter.onDismissed()
    }

    private fun onNextButtonClick(view: View) {
        presenter.goToNextQuestion()
    }
    private fun onSurveyClose(view: View) { presenter.close() }
    /**
     * Close taps go through onSurveyClose to presenter.close.
     */
    private fun onCloseButtonClick(view: View) { onSurveyClose(view) }

    private fun onNextClick(view: View) {
        presenter.goToNextQuestion()
    }

    private fun onDoneClick(view: View) {
        presenter.doneClicked()
    }
}
