package com.calmevan.music.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.RootViewFinder
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.MusicSplashDelegate
import com.calmevan.callisto.R

/**
 * The music accounts' splash (More's music accounts row opens it): its delegate, o.MusicSplashDelegate, as
 * o.AnnotatedMember injects it, binds the toolbar and the connect button of fragment_music_splash.
 */
class MusicSplashFragment : DaggerViewHostFragment() {

    @Inject
    @JvmField
    var delegate: MusicSplashDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_music_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate!!.bind(RootViewFinder(view), viewLifecycleOwner)
    }

    companion object {
        fun newInstance(): MusicSplashFragment = MusicSplashFragment()
    }
}
