/*
 * Writes a TitleSubtitle item's title and subtitle into two text views bound by resource id.
 */
package o

import android.widget.TextView

class TitleSubtitleHolder @InjectConstructor constructor() : ViewFinderHolder() {

    private val title: TextView by getDelegatedViewFinder().bindView(R.id.title, TextView::class)
    private val subtitle: TextView by getDelegatedViewFinder().bindView(R.id.subtitle, TextView::class)

    /** Shows the item's title and subtitle. */
    fun bind(item: TitleSubtitle) {
        // Both views are overwritten on each bind, so no value from an earlier item remains.
        title.text = item.title
        subtitle.text = item.subtitle
    }
}
