/*
 * Shows the profile overview screen: it inflates its layout, hands that view and itself to the
 * injected presenter, and forwards resume events to it. newInstance attaches a ProfileParameter to
 * a fresh fragment. delegate is lateinit, so it must be injected before onViewCreated runs, or
 * reading it throws.
 */
package com.calmevan.profile.screen.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.screen.ProfileParameter
import o.BaseFragment
import o.OverviewPresenter
import o.R
import common.FragmentArguments.attachParameter
import javax.inject.Inject

class OverviewFragment : BaseFragment() {
    @Inject
    lateinit var delegate: OverviewPresenter

    fun createPresenter(): OverviewPresenter {
        return delegate as OverviewPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }
    companion object {
        fun newInstance(parameter: ProfileParameter): OverviewFragment {
            return attachParameter(OverviewFragment(), parameter)
        }
    }
}
