/*
 * Inflates the browse programs layout and hands the created view, together with the fragment
 * itself, to an injected delegate that does the binding. Configuration changes go to the same
 * delegate after the superclass handles them.
 */
package com.calmevan.trainingprograms.digital.landing.browse

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.BrowseProgramsDelegate
import o.R
import javax.inject.Inject

/**
 * Hosts the browse programs layout and passes the created view and configuration changes
 * on to its delegate.
 */
class BrowseProgramsFragment : DaggerViewHostFragment() {

  @Inject
  lateinit var delegate: BrowseProgramsDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_browse_programs, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState);
    delegate.bindView(view, this);
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig);
    delegate.onConfigurationChanged(newConfig);
  }
}
