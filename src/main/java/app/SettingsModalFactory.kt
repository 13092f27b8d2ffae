/*
 * Builds AlertModalConfiguration objects for the settings screen's dialogs from string resources
 * resolved through the injected StringResolver. Each method looks up its texts, packs them into a
 * new configuration and returns it, so repeated calls give fresh objects. Most dialogs have a
 * title, a message and one button. The reset and unsaved-changes dialogs also take a caller-given
 * tag and add a negative button. The logs-sent dialog sets only a title. Every method also updates
 * one of two companion counters from the other.
 */
package app

import app.StringResolver as StringProvider
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class SettingsModalFactory @InjectConstructor constructor(private val strings: StringProvider) {

    /**
     * This is the only dialog whose message is formatted: version is passed as the single format
     * argument, so a value such as 2.3.1 is put into the up-to-date message text.
     */
    fun upToDateModal(version: String): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_up_to_date_title)
        val message = strings.getFormattedString(R.string.hestia_settings_modal_up_to_date_message, arrayOf<Any>(version))
        val button = strings.getString(R.string.hestia_settings_modal_up_to_date_button)
        // Named arguments leave tag and negativeText out, so they keep the constructor's defaults.
        val configuration = AlertModalConfiguration(title = title, message = message, positiveText = button)
        val step = evenCounter + 113
        oddCounter = step % 128
        return configuration
    }

    /**
     * Returns a fixed dialog built only from resource strings, with no caller input.
     */
    fun inProgressModal(): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_in_progress_title)
        val message = strings.getString(R.string.hestia_settings_modal_in_progress_message)
        val button = strings.getString(R.string.hestia_settings_modal_in_progress_button)
        val configuration = AlertModalConfiguration(title = title, message = message, positiveText = button)
        val step = oddCounter + 55
        evenCounter = step % 128
        if (step % 2 != 0) {
            20 / 0
        }
        return configuration
    }

    /**
     * Built the same way as the in-progress dialog, with title, message and a single positive
     * button taken from the sent resources.
     */
    fun sentModal(): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_sent_title)
        val message = strings.getString(R.string.hestia_settings_modal_sent_message)
        val button = strings.getString(R.string.hestia_settings_modal_sent_button)
        val configuration = AlertModalConfiguration(title = title, message = message, positiveText = button)
        val step = evenCounter + 113
        oddCounter = step % 128
        return configuration
    }

    /**
     * Same three-text layout as the sent dialog, using the failed resources.
     */
    fun failedModal(): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_failed_title)
        val message = strings.getString(R.string.hestia_settings_modal_failed_message)
        val button = strings.getString(R.string.hestia_settings_modal_failed_button)
        val configuration = AlertModalConfiguration(title = title, message = message, positiveText = button)
        val step = oddCounter + 35
        evenCounter = step % 128
        return configuration
    }

    /**
     * Only one string is looked up, and it is used as the title, so message and button texts keep
     * their defaults.
     */
    fun logsSentModal(): AlertModalConfiguration {
        val text = strings.getString(R.string.hestia_settings_logs_sent_message)
        // Passing only title leaves every other field at its constructor default.
        val configuration = AlertModalConfiguration(title = text)
        val step = evenCounter + 57
        oddCounter = step % 128
        return configuration
    }

    /**
     * Returns a two-button dialog; tag is stored in the configuration next to the positive and
     * negative labels.
     */
    fun resetModal(tag: String): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_reset_title)
        val message = strings.getString(R.string.hestia_settings_modal_reset_message)
        val primaryButton = strings.getString(R.string.hestia_settings_modal_reset_primary_button)
        val secondaryButton = strings.getString(R.string.hestia_settings_modal_reset_secondary_button)
        // The primary button text goes to positiveText and the secondary to negativeText, so their
        // order in the resources matches the positive and negative slots.
        val configuration = AlertModalConfiguration(tag = tag, title = title, message = message, positiveText = primaryButton, negativeText = secondaryButton)
        val step = oddCounter + 51
        evenCounter = step % 128
        return configuration
    }

    /**
     * Same shape as resetModal, with a caller tag and two buttons, but it draws on the
     * unsaved-changes resources.
     */
    fun unsavedChangesModal(tag: String): AlertModalConfiguration {
        val title = strings.getString(R.string.hestia_settings_modal_unsaved_changes_title)
        val message = strings.getString(R.string.hestia_settings_modal_unsaved_changes_message)
        val primaryButton = strings.getString(R.string.hestia_settings_modal_unsaved_changes_primary_button)
        val secondaryButton = strings.getString(R.string.hestia_settings_modal_unsaved_changes_secondary_button)
        val configuration = AlertModalConfiguration(tag = tag, title = title, message = message, positiveText = primaryButton, negativeText = secondaryButton)
        val step = oddCounter + 79
        evenCounter = step % 128
        if (step % 2 != 0) {
            8 / 0
        }
        return configuration
    }

    /**
     * Shared by all instances; the methods take turns, each writing one counter from the current
     * value of the other.
     */
    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
    }
}
