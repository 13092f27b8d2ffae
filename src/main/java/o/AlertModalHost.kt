package o

import com.calmevan.ui.digital.modal.AlertModalConfiguration

/**
 * Shows an alert modal from its configuration, and clears what it shows.
 */
interface AlertModalHost {
    fun show(config: AlertModalConfiguration)

    fun clear()
}
