/*
 * Injects a LinkDelegate into a MultiChannelAudioSelectionDialog by assigning the dialog's
 * delegate property.
 */
package o

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog

class MultiChannelAudioSelectionDialogDelegateBinder : MembersInjector<MultiChannelAudioSelectionDialog> {
    companion object {
        @JvmStatic
        fun bind(
            dialog: MultiChannelAudioSelectionDialog,
            delegate: LinkDelegate
        ) {
            // Overwrites any delegate already set on the dialog.
            dialog.delegate = delegate
        }
    }
}
