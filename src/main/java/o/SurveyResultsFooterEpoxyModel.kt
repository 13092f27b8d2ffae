/*
 * Epoxy list item for the survey results footer that forwards taps on its done button and
 * edit-preferences text to the two callbacks.
 */
package o

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.ui.digital.button.Button

class SurveyResultsFooterEpoxyModel(
    private val onDone: () -> Unit,
    private val onEdit: () -> Unit
) : EpoxyModel<LinearLayout>() {

    init {
        // Every instance gets this same id, so Epoxy treats them all as one item when diffing.
        id("RESULTS_FOOTER")
    }

    override fun getDefaultLayout(): Int = FindFirstClassR.layout.item_survey_results_footer

    override fun bind(view: LinearLayout) {
        super.bind(view)
        // The !! throws if the inflated layout lacks this view.
        view.findViewById<Button>(FindFirstClassR.id.done_button_survey_results_footer)!!
            .setOnClickListener { onDone() }
        view.findViewById<TextView>(FindFirstClassR.id.edit_preferences_survey_results_footer)!!
            .setOnClickListener { onEdit() }
    }

    companion object
}
