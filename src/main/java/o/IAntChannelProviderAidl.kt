/*
 * Shows a message in a MessageDialog on the injected DialogHost, tagged with the dialog class's
 * simple name.
 */
package o

public class IAntChannelProviderAidl @Injected constructor(private val manager: DialogHost) {
    public fun showDialog(message: String) {
        MessageDialog.Companion.newInstance(
            message
        ).show(this.manager, MessageDialog::class.simpleName);
    }
}
