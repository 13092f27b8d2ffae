/*
 * A feed tab component that takes one FeedFilters instance from its provider at construction and
 * binds its root TextView by id.
 */
package o

import android.widget.TextView

class InClassFeedTab @Injected constructor(provider: InstanceProvider<FeedFilters>) : BaseComponent() {

    private val filters = provider.get()
    private val rootTextView: TextView by connect().bind(R.id.inclass_tab_feed_root, TextView::class)

    override fun render(state: ComponentState, events: ComponentEvents) {

    }

}
