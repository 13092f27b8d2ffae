/*
 * Hosts the More screen by inflating its layout and handing the view and the fragment to an
 * injected delegate. Once the fragment reaches the foreground, it passes that delegate to a static
 * dispatcher.
 */
package com.calmevan.more.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.DigitalToggleRepository
import o.MoreScreenDelegate
import o.R
import o.runWhenForeground
import common.tagFor

class MoreFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: MoreScreenDelegate

    @Inject
    lateinit var digitalToggleRepository: DigitalToggleRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_more, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound to the delegate before attach is called, and both happen after the
        // superclass has handled the created view.
        delegate.bindView(view, this)
        delegate.attach(this)
        runWhenForeground {
            // The delegate reference is captured when the block runs and is passed both in the
            // argument array and as its identity hash.
            val foreground = delegate
            // Indirect call on the delegate through its static dispatcher
            MoreScreenDelegate.dispatch(
                arrayOf<Any>(foreground),
                341837993,
                -341837982,
                System.identityHashCode(foreground),
            )
        }
    }

    companion object {
        val TAG: String = tagFor(MoreFragment::class)
    }
}
