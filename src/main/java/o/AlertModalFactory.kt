/*
 * Builds alert configurations for settings screens by looking up titles, messages and button
 * captions through the injected ResourceStringProvider. Each method reads its strings anew on
 * every call and keeps no state besides the provider. Most methods pass named arguments. The reset
 * and unsaved-changes methods instead pass five positional values, with the caller's title first.
 * The logs-sent modal carries only a title.
 */
package o

import com.calmevan.ui.digital.modal.AlertModalConfiguration

/**
 * Alert modal configurations for settings.
 */
internal class AlertModalFactory @Injectable constructor(
    private val stringSource: ResourceStringProvider,
) {

    /**
     * Generate an alert modal for version already up-to-date result.
     *
     * @param title value formatted into the modal message
     */
    fun upToDateModal(title: String): AlertModalConfiguration {
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_up_to_date_title)
        // The caller's title is not the modal title; it is passed to getFormattedString as the
        // format argument that fills the up-to-date message template.
        val modalMessage = stringSource.getFormattedString(ModalStrings.Ids.hestia_settings_modal_up_to_date_message, title)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_up_to_date_button)
        // Named arguments bind each string to its field no matter the constructor's parameter
        // order; any other fields keep their defaults.
        return AlertModalConfiguration(
                title = modalTitle,
                message = modalMessage,
                actionCaption = modalAction
            )
    }

    /**
     * Generate an alert modal for update in progress.
     *
     */
    fun inProgressModal(): AlertModalConfiguration {
        // Uses plain lookups with no format arguments, so the in-progress modal does not depend on
        // any caller input.
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_in_progress_title)
        val modalMessage = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_in_progress_message)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_in_progress_button)
        return AlertModalConfiguration(
            title = modalTitle,
            message = modalMessage,
            actionCaption = modalAction
        )
    }

    /**
     * Generate an alert modal for sent.
     *
     */
    fun sentModal(): AlertModalConfiguration {
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_sent_title)
        val modalMessage = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_sent_message)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_sent_button)
        return AlertModalConfiguration(
            title = modalTitle,
            message = modalMessage,
            actionCaption = modalAction
        )
    }

    /**
     * Generate an alert modal for failed.
     *
     */
    fun failedModal(): AlertModalConfiguration {
        // The failed modal follows the same title, message and button pattern as the sent and
        // in-progress modals; only the string ids differ.
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_failed_title)
        val modalMessage = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_failed_message)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_failed_button)
        return AlertModalConfiguration(
            title = modalTitle,
            message = modalMessage,
            actionCaption = modalAction
        )

    }

    /**
     * Generate an alert modal for notion that logs have been sent.
     *
     */
    fun logsSentModal(): AlertModalConfiguration {
        // The logs-sent message string fills the title field, and the configuration sets no
        // message or action caption.
        val title = stringSource.getString(ModalStrings.Ids.hestia_settings_logs_sent_message)
        return AlertModalConfiguration(
            title = title,
        )
    }

    /**
     * Generate a reset confirmation modal.
     * @param title value passed as the first configuration argument
     */
    fun resetModal(title: String): AlertModalConfiguration {
        // The reset modal looks up two button captions, a primary and a secondary one, unlike the
        // single-button modals above.
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_reset_title)
        val modalMessage = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_reset_message)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_reset_primary_button)
        val modalCancel = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_reset_secondary_button)
        // Positional arguments put the caller's title into the first constructor parameter and the
        // looked-up title into the second. If the constructor's parameters are reordered while the
        // types still line up, these values shift silently.
        return AlertModalConfiguration(
            title,
            modalTitle,
            modalMessage,
            modalAction,
            modalCancel,
        )
    }

    /**
     * Prompt for changes pending modal.
     *
     */
    fun unsavedChangesModal(title: String): AlertModalConfiguration {
        val modalTitle = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_unsaved_changes_title)
        val modalMessage = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_unsaved_changes_message)
        val modalAction = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_unsaved_changes_primary_button)
        val modalCancel = stringSource.getString(ModalStrings.Ids.hestia_settings_modal_unsaved_changes_secondary_button)
        // Uses the same five-value positional order as resetModal, so a change to that order must
        // be made in both places.
        return AlertModalConfiguration(
            title,
            modalTitle,
            modalMessage,
            modalAction,
            modalCancel,
        )
    }
}
