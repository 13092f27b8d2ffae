/*
 * Hosts the home screen as a fragment and forwards its lifecycle events to an injected
 * HomeDelegate. onCreate registers for alert results, onCreateView picks a TV or standard layout
 * from the injected platform type, and onViewCreated binds the inflated view. Configuration
 * changes also go to the delegate, which doubles as the fragment's TypeAliasComputer.
 */
package com.calmevan.featured.digital

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.digital.modal.AlertModalResult
import o.AlertResults
import o.DelegateFragment as BaseFragment
import o.DeviceUtils
import o.HomeDelegate
import javax.inject.Inject as Injected
import o.PlatformType
import o.R
import o.TagUtils
import o.TypeAliasComputer

class HomeFragment : BaseFragment() {

    @Injected
    lateinit var delegate: HomeDelegate

    @Injected
    lateinit var platformType: PlatformType

    override fun aliases(): TypeAliasComputer =
      delegate as TypeAliasComputer

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
        // Each AlertModalResult delivered for this fragment is handed unchanged to the delegate.
        AlertResults.setResultListener(this) { alertResult: AlertModalResult ->
          delegate.onAlertResult(alertResult)
        }
    }

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
    // A TV platform gets fragment_home_tv and any other gets fragment_home. Passing false leaves
    // attaching the view to container for later.
    return if (DeviceUtils.isTv(platformType)) {
        inflater.inflate(R.layout.fragment_home_tv, container, false)
    } else inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bindView(view, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    delegate.onConfigChanged(newConfig)
    }


    companion object {
    const val COUNT = 8
    private val TAG = TagUtils.tagFor(HomeFragment::class)
    fun tag() = TAG
    }

}
