package common

import android.widget.TextView
import com.calmevan.callisto.R
import javax.inject.Inject
import o.ViewDelegate

/**
 * The in-class feed tab's view logic (FeedTabFragment injects it and binds it to fragment_feed_tab): its root text
 * view, inclass_tab_feed_root, which the feed tab's other versions (app.InClassTabFeedHolder, o.InClassFeedTab, kept
 * out) bind and set nothing on.
 */
class FeedTabDelegate @Inject constructor() : ViewDelegate() {
    /** Bound by id once the delegate is bound to the tab's view; nothing is set up on it. */
    private val feedRoot: TextView by views().bind(R.id.inclass_tab_feed_root, TextView::class)
}
