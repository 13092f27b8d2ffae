/*
 * Builds the survey results footer. A fixed id is set at construction, layoutRes() supplies the
 * footer layout, and bind() attaches the two constructor callbacks to the done button and the
 * edit-preferences text. Counters shared across instances decide, by parity, whether these calls
 * throw.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calmevan.ui.digital.button.Button

class SurveyResultsFooterModel(
    private val onDone: () -> Unit,
    private val onEditPreferences: () -> Unit
) : ViewBindingModel<LinearLayout>() {

    init {
        // Every instance gets the same id, so instances can't be told apart by id.
        id("RESULTS_FOOTER" as CharSequence)
    }

    override fun layoutRes(): Int {
        val i = stateA + 85
        stateB = i % 128
        val layout = R.layout.item_survey_results_footer
        val i2 = stateB + 123
        stateA = i2 % 128
        // An even stateB + 123 returns the layout; an odd sum divides by zero.
        if (i2 % 2 == 0) {
            return layout
        }
        val quotient = 81 / 0
        return layout
    }

    override fun bind(holder: LinearLayout) {
        super.bind(holder)
        val doneButton: View = holder.findViewById(R.id.done_button_survey_results_footer)
        (doneButton as Button).setOnClickListener {
            val i = stateB + 41
            stateA = i % 128
            if (i % 2 != 0) {
                onDone()
                (null as Array<Any>?)!!.size
            } else {
                onDone()
            }
            val i1 = stateB + 23
            stateA = i1 % 128
        }
        val editPreferences: View = holder.findViewById(R.id.edit_preferences_survey_results_footer)
        (editPreferences as TextView).setOnClickListener {
            val i = stateB + 57
            stateA = i % 128
            // On an odd sum, onEditPreferences still runs before the throw.
            if (i % 2 == 0) {
                onEditPreferences()
                return@setOnClickListener
            }
            onEditPreferences()
            (null as Array<Any>?)!!.size
        }
        val i = stateB + 103
        stateA = i % 128
        // An odd stateB + 103 throws after both listeners are already attached.
        if (i % 2 != 0) {
            val quotient = 63 / 0
        }
    }

    companion object {
        // Call counters updated by every method; some parities raise an exception.
        private var stateA = 0
        private var stateB = 1

        init {
            // This runs once when the class loads. With stateA at 0, stateB starts at 71 rather
            // than 1.
            val i = stateA + 71
            stateB = i % 128
        }
    }
}
