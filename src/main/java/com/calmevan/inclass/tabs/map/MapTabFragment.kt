/*
 * Inflates the map tab layout without attaching it to its container, then lets an injected binder
 * wire up the new view together with this fragment.
 */
package com.calmevan.inclass.tabs.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject as Injected
import app.MapTabBinder
import app.R
import com.raltabex.dagger.support.DaggerViewHostFragment

class MapTabFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: MapTabBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_map_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view is bound again.
        delegate.bind(view, this)
    }

}
