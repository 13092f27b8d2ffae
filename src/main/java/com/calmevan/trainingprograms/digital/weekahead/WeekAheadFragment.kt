/*
 * Shows the week-ahead screen as a fragment that hands its behavior to an injected delegate. The
 * layout is inflated in onCreateView, bound to the delegate in onViewCreated, and a fragment
 * callback registered in onActivityCreated is forwarded to that same delegate.
 */
package com.calmevan.trainingprograms.digital.weekahead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.AndroidViewContainer
import shared.FragmentBehavior
import shared.LayoutInflaterWrapper
import com.calmevan.callisto.R
import shared.WeekAheadDelegate
import shared.registerFragmentCallback
import common.withParameter

class WeekAheadFragment : DaggerViewHostFragment(), FragmentBehavior {

    @Inject
    internal lateinit var delegate: WeekAheadDelegate

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        val inflate = LayoutInflaterWrapper.wrap(layoutInflater).inflate(R.layout.fragment_week_ahead, viewGroup, false)
        return inflate
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The fragment is passed as the delegate's FragmentBehavior.
        delegate.bind(AndroidViewContainer(view), this)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // onViewCreated runs before onActivityCreated, so the delegate is already bound when this
        // callback is registered.
        registerFragmentCallback(this) {
            delegate.onFragmentCallback()
        }
    }

    companion object {
        /**
         * Creates the fragment with its week ahead parameter attached.
         */
        fun newInstance(programId: String, navigationSource: NavigationSource, launchedFrom: WeekAheadLaunchedFrom): WeekAheadFragment {
            // Program id, navigation source and launch origin travel together as one
            // WeekAheadParameter attached by withParameter.
            return withParameter(WeekAheadFragment(), WeekAheadParameter(programId, navigationSource, launchedFrom))
        }
    }
}
