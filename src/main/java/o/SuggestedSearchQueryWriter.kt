/*
 * Epoxy model for one suggested query row: binding writes the query into its text view.
 */
package o

import android.view.View
import android.widget.TextView

class SuggestedSearchQueryWriter(
    private val text: String,
    private val onClick: (text: String) -> Unit
) : KotlinEpoxyModel<View>(text) {

    override fun layoutRes(): Int = SearchR.layout.suggested_search_queries

    override fun bind(view: View) {
        view.findViewById<TextView>(SearchR.id.suggested_query).text = text
        // The listener sits on the row's root view, so a tap anywhere on the row passes the query
        // to the callback.
        view.setOnClickListener { onClick(text) }
    }
}
