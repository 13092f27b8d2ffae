/*
 * Modal fragment that inflates the audio cues setup layout and hands that view, wrapped in a modal
 * view, to an injected delegate along with itself. The inflater is first passed through
 * modalInflater, the modal style is always the default presentation, and dismissal is reported as
 * not allowed.
 */
package com.calmevan.audiocues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.AudioCuesSetupFragmentDelegate as AudioCuesSetupDelegate
import common.AudioCuesSetupModalView
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import common.R
import o.cloneWithContext as modalInflater

class AudioCuesSetupFragment : ModalFragment() {

    companion object {
        @JvmField
        val TAG = AudioCuesSetupFragment::class.simpleName

        /**
         * Sets no arguments on the new fragment.
         */
        fun newInstance(): AudioCuesSetupFragment {
            return AudioCuesSetupFragment()
        }
    }

    /**
     * Must be injected before onViewCreated, where it is first used to bind the view.
     */
    @Injected
    lateinit var delegate: AudioCuesSetupDelegate

    /**
     * Only ever holds its initial false, so isDismissAllowed always returns false.
     */
    private var dismissAllowed: Boolean = false

    override fun modalStyle(): ModalPresentation {
        return presentationObject
    }

    /**
     * Returned by modalStyle.
     */
    protected val presentationObject: ModalPresentation.Default = ModalPresentation.Default

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The view is inflated into the container's layout params but not attached, as the modal
        // fragment base class attaches it.
        return inflater.modalInflater().inflate(R.layout.audio_cues_setup_model, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(AudioCuesSetupModalView(view), this)
    }

    override fun isDismissAllowed(): Boolean {
        return dismissAllowed
    }
}
