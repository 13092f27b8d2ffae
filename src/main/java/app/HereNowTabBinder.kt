package app

import android.widget.TextView
import com.calmevan.callisto.R
import javax.inject.Inject
import o.ViewDelegate

/**
 * The in-class here-now tab's view logic (HereNowTabFragment injects it and binds it to fragment_here_now_tab): its
 * root text view, inclass_tab_here_new_root, which the tab's other versions (app.InClassTabBinder, o.TextViewBinder,
 * kept out) bind and set nothing on.
 */
class HereNowTabBinder @Inject constructor() : ViewDelegate() {
    /** Bound by id once the binder is bound to the tab's view; nothing is set up on it. */
    private val hereNowRoot: TextView by views().bind(R.id.inclass_tab_here_new_root, TextView::class)
}
