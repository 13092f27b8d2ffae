/*
 * Supplies the layout shown as an empty explore-tags list item.
 */
package app

import android.view.View

class EmptyExploreTagsItem : ViewItem<View>("empty_explore_tags") {
    override fun getLayoutRes(): Int {
        return ExploreR.layout.view_empty_explore_tags
    }
}
