/*
 * Inflates the fragment_confirm_age layout, passes the created view and this fragment to an
 * injected ConfirmAgeDelegate, turns on the action bar's up and home display, then registers a
 * callback that resets the delegate.
 */
package com.calmevan.onboarding.digital.confirmage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ConfirmAgeDelegate
import common.FragmentOptions
import o.InflaterHelper as InflaterUtils
import common.R
import common.registerCallback
import javax.inject.Inject

class ConfirmAgeFragment : DaggerViewHostFragment(), FragmentOptions {
    /**
     * Must be injected before onViewCreated runs; reading the lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: ConfirmAgeDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing container with attachToRoot false supplies layout params without attaching,
        // since the fragment manager adds the returned view itself.
        val inflatedView: View = InflaterUtils.cloneWithContext(inflater).inflate(R.layout.fragment_confirm_age, container, false)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this as Fragment)
        // Show the up/home affordance on the hosting activity's action bar
        activity?.actionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.actionBar?.setDisplayShowHomeEnabled(true)
        // The lambda only calls delegate.reset(), so the delegate must already be injected
        // whenever the callback fires.
        registerCallback {
            delegate.reset()
        }
    }
}
