/*
 * Presents subtitle selection as a modal fragment using the default modal presentation and no
 * animation listener. The dialog itself holds no behavior. Once the content view exists, it hands
 * the view and itself to an injected delegate.
 */
package com.calmevan.inclass.instructed.subtitles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import shared.HingePlacement as AnimationListener
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import app.R
import app.SubtitleSelectionDelegate
import com.calmevan.ui.common.modal.ModalFragment

class SubtitleSelectionDialog : ModalFragment() {
    @Injected
    lateinit var delegate: SubtitleSelectionDelegate

    override fun modalStyle(): ModalPresentation = ModalPresentation.Default

    override val animationListener: AnimationListener
        get() = AnimationListener.None

    /**
     * Passing false to inflate returns the inflated layout itself, without attaching it to the
     * container.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.dialog_subtitle_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding runs after the superclass setup, so the delegate receives a fully created view.
        delegate.bindView(view, this)
    }

}
