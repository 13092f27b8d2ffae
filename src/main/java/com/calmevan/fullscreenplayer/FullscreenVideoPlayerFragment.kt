/*
 * Shows a modal fragment that inflates the fullscreen player layout, binds the view to an injected
 * delegate, and routes refreshes to that delegate.
 */
package com.calmevan.fullscreenplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.FullscreenVideoPlayerDelegate
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.registerRefresher

/**
 * A full screen fragment to play a video.
 */
open class FullscreenVideoPlayerFragment : ModalFragment() {
    /**
     * This lateinit property must be injected before onViewCreated runs, because reading it
     * earlier throws.
     */
    @Injected
    lateinit var delegate: FullscreenVideoPlayerDelegate

    /**
     * Subclasses override this to change the style that resolveModalPresentation returns.
     */
    protected open val fullscreenStyle: ModalStyle = ModalStyle.Shown

    override fun resolveModalPresentation(): ModalStyle = fullscreenStyle

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fullscreen_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindView(view, this)

        // This is registered after bindView, so the delegate is already bound whenever this lambda
        // is installed.
        registerRefresher(refresher = { delegate.refresh() })
    }
}
