/*
 * Inflates the here-now tab layout and passes the finished view, along with the fragment, to an
 * injected binder that wires up the tab.
 */
package com.calmevan.inclass.tabs.herenow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.HereNowTabBinder
import javax.inject.Inject as Injected
import app.R
import com.raltabex.dagger.support.DaggerViewHostFragment

class HereNowTabFragment : DaggerViewHostFragment() {
    /**
     * Filled by field injection through the aliased javax.inject annotation; because it is
     * lateinit, reading it before injection throws.
     */
    @Injected
    lateinit var delegate: HereNowTabBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_here_now_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(view, this)
    }
}
