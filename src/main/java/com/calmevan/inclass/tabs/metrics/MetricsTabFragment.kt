/*
 * Inflates the metrics tab layout unattached, because the fragment system adds the returned view
 * itself, then lets an injected binder wire up that view with this fragment.
 */
package com.calmevan.inclass.tabs.metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject as Injected
import app.MetricsTabBinder
import app.R
import com.raltabex.dagger.support.DaggerViewHostFragment

class MetricsTabFragment : DaggerViewHostFragment() {
    /**
     * Must be injected before onViewCreated runs, or the bind call throws.
     */
    @Injected
    lateinit var delegate: MetricsTabBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_metrics_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(view, this)
    }
}
