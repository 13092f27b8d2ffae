/*
 * Binds the metrics tab's simple header text view by ID and sets its title text.
 */
package o

import android.widget.TextView

class MetricsTabHeaderHolder @AutoInject constructor() : ViewBindingHolder() {
    private val titleTextView: TextView by viewBinder().bindView(
        InClassR.id.inclass_metrics_tab_simple_header, TextView::class
    )

    fun setTitle(string: String) {
        titleTextView.text = string
    }
}
