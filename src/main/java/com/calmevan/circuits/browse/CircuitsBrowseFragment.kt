/*
 * Hosts the circuits browse view as a fragment: onCreateView inflates the layout, binds the
 * injected delegate to a host wrapping that view and to this fragment, and returns the view. TAG
 * holds a tag derived from the class.
 */
package com.calmevan.circuits.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import common.CircuitsBrowseDelegate
import circuits.ResourceIds as CircuitsR
import common.ClassTags
import common.SimpleViewHost
import javax.inject.Inject

class CircuitsBrowseFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: CircuitsBrowseDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            CircuitsR.layout.fragment_circuits_browse,
            container,
            false
        )
        delegate.bind(SimpleViewHost(view), this)
        return view
    }

    companion object {
        @JvmField
        val TAG: String = ClassTags.tagOf(CircuitsBrowseFragment::class)
    }
}
