/*
 * Hosts the completed-programs screen: it inflates the layout, gives the root view and itself to
 * the injected delegate, and forwards each configuration change to that delegate. The delegate
 * must be set before onCreateView runs, because reading an unset lateinit field throws.
 */
package com.calmevan.trainingprograms.digital.landing.completed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import o.CompletedProgramsDelegate
import javax.inject.Inject as Injected
import o.R
import o.ViewsBoundCallback

class CompletedProgramsFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: CompletedProgramsDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the view is returned unattached and the fragment adds it to
        // container itself.
        val view = inflater.inflate(
            R.layout.fragment_completed_programs,
            container,
            false
        )

        delegate.bind(ViewsBoundCallback(view), this)

        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // super runs first, then the delegate is told about the new configuration.
        delegate.onConfigChanged(newConfig)
    }
}
