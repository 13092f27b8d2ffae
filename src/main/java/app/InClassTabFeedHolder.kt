package app

import android.widget.TextView
import o.checkOffset
import javax.inject.Inject
import o.BaseViewHolder

/**
 * View holder whose root view is a [TextView].
 */
class InClassTabFeedHolder @Inject constructor(dependencies: checkOffset<Session>) : BaseViewHolder() {

    /**
     * The session is read from the provider once, when the holder is built.
     */
    private val sessionSource: Session = dependencies.get()

    /**
     * The root view is bound by id from the root holder and typed as TextView.
     */
    private val rootTextView: TextView by getRootHolder().bindView(
        InClassR.id.inclass_tab_feed_root,
        TextView::class
    )

    /**
     * Called when the views of this holder are bound.
     */
    override fun onViewsBound(scope: ViewsBoundScope, action: FrameHeader) {
        // Nothing to set up.
    }
}
