package com.calmevan.audiocues

import androidx.fragment.app.FragmentManager
import app.AudioCuesNavigator
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Shows the audio cues setup in a fragment manager under its tag, and hides the one shown there
 * (as InClassNavigator does in the in-class screen, which doesn't build).
 */
class AudioCuesSetupNavigator(private val fragmentManager: FragmentManager) : AudioCuesNavigator {
    override fun showAudioCuesSetup() {
        AudioCuesSetupFragment.newInstance().show(fragmentManager, AudioCuesSetupFragment.TAG)
    }

    override fun hideAudioCuesSetup() {
        (fragmentManager.findFragmentByTag(AudioCuesSetupFragment.TAG) as? ModalFragment)?.dismiss()
    }
}
