package o;

import android.content.DialogInterface;

import com.calmevan.ui.digital.button.Button;

/**
 * Keeps the button from creation, so the shared static handler knows which button the dialog click
 * concerns.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final ButtonDialogController owner;
    public final Button button;

    public DialogButtonClickListener(ButtonDialogController owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Here "which" is the dialog's button or item index, passed on unchanged.
        ButtonDialogController.onDialogButtonClick(this.owner, this.button, dialogInterface, which);
    }
}
