/*
 * Shows the simple goals dev screen: onCreateView inflates dev_fragment_simple_goals without
 * attaching it to the container, and onViewCreated hands the view and the fragment to the injected
 * delegate.
 */
package com.calmevan.dev.menu.digital.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.calmevan.callisto.R
import common.FragmentUtils
import javax.inject.Inject
import o.updateIsPrefetch

class SimpleGoalsDevFragment : DaggerViewHostFragment() {

    companion object {

        val TAG_NAME: String = FragmentUtils.tagFor(SimpleGoalsDevFragment::class)
    }

    @Inject
    lateinit var delegate: updateIsPrefetch

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dev_fragment_simple_goals, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.value(view, this)
    }
}
