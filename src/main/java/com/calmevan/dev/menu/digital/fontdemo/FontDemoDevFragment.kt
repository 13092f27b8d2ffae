package com.calmevan.dev.menu.digital.fontdemo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.RootViewFinder
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.R
import o.FontDemoHolder
import javax.inject.Inject

/** The dev menu's font demo screen (o.DevMenuNavigator.showFontDemo): o.FontDemoHolder lists the app's text styles. */
class FontDemoDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: FontDemoHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dev_fragment_font_demo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(RootViewFinder(view), viewLifecycleOwner)
    }

    companion object {
        @JvmStatic
        fun tag(): String = FontDemoDevFragment::class.java.simpleName
    }
}
