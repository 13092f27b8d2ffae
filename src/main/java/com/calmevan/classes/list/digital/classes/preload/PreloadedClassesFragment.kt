/*
 * Hosts a screen whose logic lives in an injected delegate: the fragment inflates its layout,
 * hands the wrapped view and itself to the delegate, then starts the delegate inside
 * launchWhenCreated. Configuration changes are passed on to the delegate.
 */
package com.calmevan.classes.list.digital.classes.preload

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.PreloadedClassesDelegate
import shared.PreloadedClassesViews
import shared.R
import shared.launchWhenCreated
import shared.logTag

class PreloadedClassesFragment : DaggerViewHostFragment() {

    /**
     * Must be injected before onViewCreated reads it, because reading an unassigned lateinit
     * property throws.
     */
    @Inject
    lateinit var delegate: PreloadedClassesDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the view unattached, since the fragment framework adds the returned
        // view to the container itself.
        val queryView = inflater.inflate(R.layout.fragment_preloaded_classes, container, false)
        return queryView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are bound before start is scheduled, so the delegate already has them when
        // start runs.
        delegate.onViewsBound(
            PreloadedClassesViews(view),
            this)

        launchWhenCreated {
            delegate.start()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    companion object {
        @JvmField
        val TAG = PreloadedClassesFragment::class.logTag()
    }
}
