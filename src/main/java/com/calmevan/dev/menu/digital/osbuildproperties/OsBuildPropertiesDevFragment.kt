package com.calmevan.dev.menu.digital.osbuildproperties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import app.OsBuildPropertiesDelegate
import app.RootViewFinder
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.R
import javax.inject.Inject

/**
 * The dev menu's OS build properties screen (o.DevMenuNavigator.showOsBuildProperties): its delegate adds one row
 * per property to the screen's container, which scrolls.
 */
class OsBuildPropertiesDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: OsBuildPropertiesDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(LinearLayout(context).apply {
                id = R.id.os_build_properties_container
                orientation = LinearLayout.VERTICAL
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(RootViewFinder(view))
    }

    companion object {
        @JvmStatic
        fun tag(): String = OsBuildPropertiesDevFragment::class.java.simpleName
    }
}
