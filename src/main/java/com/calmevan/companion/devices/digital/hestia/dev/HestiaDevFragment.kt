/*
 * Hosts the developer screen. It inflates fragment_dev without attaching it to the container, then
 * hands the created view and itself to the injected DevScreenDelegate for binding.
 */
package com.calmevan.companion.devices.digital.hestia.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.DevScreenDelegate
import o.R
import javax.inject.Inject

class HestiaDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: DevScreenDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_dev,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected by now, or reading the lateinit property throws.
        delegate.bindView(view, this)
    }
}
