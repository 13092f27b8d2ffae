package o

import android.view.View
import android.widget.TextView

/**
 * Epoxy model showing a suggested search query; clicking it passes the query to the callback.
 */
public class SuggestedSearchEpoxyModel(
    private val query: String,
    private val callback: (String) -> Unit
) : BaseEpoxyModel<View>(query) {

    protected override fun layoutId(): Int =
        R.layout.suggested_search_queries

    /**
     * Binds item view
     *
     * @param itemView The item view.
     */
    public override fun bind(itemView: View) {
        itemView.findViewById<TextView>(R.id.suggested_query).apply {
            text = query
        }
        // Taps anywhere on the row, not only the text, pass this model's query to the callback.
        itemView.setOnClickListener { callback(query) }
    }
}
