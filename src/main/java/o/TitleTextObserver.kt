/*
 * Finds the header text view through a delegated view binding and lets callers set its title.
 */
package o

import android.widget.TextView

class TitleTextObserver @ConstructorMarker constructor() : DelegatedViewComponent() {
    /**
     * The delegate is consulted on each access.
     */
    private val titleTextView: TextView by getDelegatedViewFinder()
        .bindView(R.id.inclass_metrics_tab_simple_header, TextView::class)

    fun setTitleText(title: String) = titleTextView.setText(title)
}
