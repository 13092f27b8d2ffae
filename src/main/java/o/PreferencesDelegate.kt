package o

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.usersurveys.SurveyErrorFragment
import common.LazyValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The unified preferences screen's view logic (UnifiedPreferencesFragment holds it), as the survey
 * summary (o.SurveySummaryFragment, another version) shows the same survey: each question of the
 * member's survey with the answers chosen, read once the screen is ready ([onViewReady]); while it
 * loads, the progress; a failed read shows the survey error screen, whose refresh reads it again.
 * Back tracks the dismissal and closes the screen.
 */
class PreferencesDelegate @Inject constructor(
    private val viewModelProvider: LazyValue<UnifiedPreferencesViewModel>,
) {

    private val viewModel by lazy { viewModelProvider.get() }

    fun bindView(view: View, fragment: Fragment) {
        view.findViewById<View>(R.id.survey_summary_back_button).setOnClickListener {
            viewModel.trackDismiss(!viewModel.isAnyOptionSelected())
            fragment.parentFragmentManager.popBackStack()
        }
        val adapter = QuestionsAdapter()
        view.findViewById<RecyclerView>(R.id.survey_summary_questions_recycler_view).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        val progress = view.findViewById<View>(R.id.progress_bar)
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.surveyState().collect { state ->
                    progress.visibility = if (state is Outcome.Loading) View.VISIBLE else View.GONE
                    adapter.submit((state as? Outcome.Success<SurveyResponse>)?.value?.survey.orEmpty())
                    showError(fragment, state is Outcome.Failure<*>)
                }
            }
        }
    }

    /** The screen shows: the survey is read. */
    fun onViewReady() = viewModel.loadSurvey()

    private fun showError(fragment: Fragment, failed: Boolean) {
        val manager = fragment.childFragmentManager
        val shown = manager.findFragmentByTag(SurveyErrorFragment.TAG)
        if (failed && shown == null) {
            manager.beginTransaction()
                .replace(R.id.error_container, SurveyErrorFragment.newInstance { viewModel.loadSurvey() }, SurveyErrorFragment.TAG)
                .commitNow()
        } else if (!failed && shown != null) {
            manager.beginTransaction().remove(shown).commitNow()
        }
    }

    /** A row a question: its label, and under it the answers chosen. */
    private class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var questions: List<SurveyQuestion> = emptyList()

        fun submit(survey: List<SurveyQuestion>) {
            questions = survey.sortedBy { it.order }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(0, padding, 0, padding)
                addView(TextView(parent.context).apply { textSize = 16f })
                addView(TextView(parent.context))
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val question = questions[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = question.label ?: question.title
            (row.getChildAt(1) as TextView).text =
                question.options.filter { it.selected }.joinToString(", ") { it.text }
        }
    }
}
