/*
 * Inflates the feed tab layout and passes the created view, along with this fragment, to an
 * injected delegate that binds it.
 */
package com.calmevan.inclass.tabs.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.FeedTabDelegate
import javax.inject.Inject as Injected
import common.R

class FeedTabFragment : DaggerViewHostFragment() {
    /**
     * Must be set before onViewCreated, because reading an unassigned lateinit throws.
     */
    @field:Injected lateinit var delegate: FeedTabDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feed_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }
}
