package com.calmevan.dev.menu.digital.connectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.RootViewFinder
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.R
import common.tagOf
import o.ConnectivityDevFragmentDelegate
import javax.inject.Inject

/**
 * The dev menu's connectivity screen (DevMenuNavigator.showConnectivityDev): its delegate shows the
 * device's connection type and whether its connection reaches the internet.
 */
class ConnectivityDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: ConnectivityDevFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.connectivity_dev_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(RootViewFinder(view))
    }

    companion object {
        fun tag(): String = tagOf(ConnectivityDevFragment::class)
    }
}
