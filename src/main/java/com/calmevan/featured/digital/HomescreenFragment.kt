package com.calmevan.featured.digital

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.FeaturedViewHost
import com.calmevan.callisto.R as CallistoR
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.TagUtils

/** The phone home screen: its view logic is [HomescreenFragmentDelegateMobile]. */
class HomescreenFragment : DaggerViewHostFragment(), FeaturedViewHost {

    @Inject
    lateinit var delegate: HomescreenFragmentDelegateMobile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(CallistoR.layout.fragment_homescreen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.onViewCreated(this, viewLifecycleOwner)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate.onDestroyView()
    }

    companion object {
        private val TAG = TagUtils.tagFor(HomescreenFragment::class)
        fun tag() = TAG
    }
}
