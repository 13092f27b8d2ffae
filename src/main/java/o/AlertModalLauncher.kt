/*
 * Shows an AlertModal built from a configuration on the given FragmentManager under a tag; the
 * companion counters are shared by every launcher.
 */
package o

import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import androidx.fragment.app.FragmentManager as ModalHost

class AlertModalLauncher(private val host: ModalHost) {

    /**
     * The tag lets the modal be found in the FragmentManager later.
     */
    fun show(configuration: AlertModalConfiguration, tag: String) {
        val i = primaryCounter + 61
        secondaryCounter = i % 128
        val i1 = i % 2
        AlertModal.Companion.newInstance(configuration).show(host, tag)
        val i2 = secondaryCounter + 9
        primaryCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0

    }
}
