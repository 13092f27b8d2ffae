/*
 * Binds the metrics tab's calories text view by ID and sets its displayed text from a string.
 */
package o

import android.widget.TextView

class CaloriesHolder @AutoInject constructor() : ViewBindingHolder() {
    private val calories: TextView by viewBinder().bindView(
        InClassR.id.metrics_tab_calories_value_text, TextView::class
    )

    fun setCalories(string: String) {
        calories.text = string
    }
}
