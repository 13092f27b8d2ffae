/*
 * Epoxy model that only inflates the suggested-search header layout and binds no data.
 */
package o

import android.view.View

class SuggestedSearchHeaderWriter : KotlinEpoxyModel<View>("Suggested Search Header") {

    override fun layoutRes(): Int = SearchR.layout.suggest_search_header
}
