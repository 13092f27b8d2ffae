package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsParameter
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.navigation.common.NavigationTracker
import javax.inject.Inject
import o.R
import o.imageLoader

/**
 * The find-first-class survey results' view logic (SurveyResultsFragment): the classes that the survey
 * recommends (the screen's [SurveyResultsParameter]), a row each (image, title and instructor; it opens the class's
 * details modal), then the footer's "done" and "edit preferences". Done, like the close button at the top, returns to the class library and
 * edit preferences returns to the survey: both go back from the results, as the find-first-class navigator
 * (o.FindFirstClassNavigator.onReturnToClassLibrary, onProceedToSurvey's screen below) does.
 */
class SurveyResultsBinder @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
        @Suppress("DEPRECATION")
        val parameter = fragment.requireArguments().getParcelable<SurveyResultsParameter>(BaseViewModel.PARAMETER_KEY)!!
        val back = { fragment.parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.survey_results_close_button).setOnClickListener { back() }
        view.findViewById<RecyclerView>(R.id.survey_results_recycler_view).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = ResultsAdapter(parameter.items, onDone = back, onEditPreferences = back) { item ->
                // The class's details, for its rideId (which the mapper puts in the model's title), as
                // o.SurveyResultsPresenter navigates with the screen's source.
                val details = ClassDetailsParameter(item.title, NavigationTracker(parameter.source), ClassSourceProperties())
                ClassDetailsParentFragment.newInstance(details).show(fragment.parentFragmentManager, ClassDetailsFragment::class.simpleName)
            }
        }
    }

    /** A row per recommended class, and the footer with its two buttons last. */
    private class ResultsAdapter(
        private val items: List<SurveyRecommendationDomainModel>,
        private val onDone: () -> Unit,
        private val onEditPreferences: () -> Unit,
        private val onItemClick: (SurveyRecommendationDomainModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size + 1

        override fun getItemViewType(position: Int): Int = if (position == items.size) FOOTER else ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                if (viewType == FOOTER) {
                    addView(Button(context).apply {
                        id = R.id.done_button_survey_results_footer
                        setText(R.string.survey_results_footer_done_button)
                        setOnClickListener { onDone() }
                    })
                    addView(Button(context).apply {
                        id = R.id.edit_preferences_survey_results_footer
                        setText(R.string.survey_results_footer_edit_preferences_button)
                        setOnClickListener { onEditPreferences() }
                    })
                } else {
                    // the class's image: a 16:9 thumbnail, 96dp wide
                    addView(SimpleDraweeView(context).apply {
                        layoutParams = LinearLayout.LayoutParams((96 * resources.displayMetrics.density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                        setAspectRatio(16f / 9f)
                    })
                    addView(TextView(context).apply { textSize = 18f })
                    addView(TextView(context))
                }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == items.size) return
            val row = holder.itemView as ViewGroup
            // The class's image, title and instructor, which the mapper (app.toSurveyRecommendations) fills by
            // position into the model's subtitle, description and imageUrl.
            (row.getChildAt(0) as SimpleDraweeView).imageLoader().load(items[position].subtitle)
            (row.getChildAt(1) as TextView).text = items[position].description
            (row.getChildAt(2) as TextView).text = items[position].imageUrl
            row.setOnClickListener { onItemClick(items[position]) }
        }

        private companion object {
            const val ITEM = 0
            const val FOOTER = 1
        }
    }
}
