/*
 * Forwards a dialog button click to MemberItemViewHolder.onUnfollowConfirm, passing the view
 * holder and button captured at construction plus the dialog and the clicked button index.
 */
package o;

import android.content.DialogInterface;

import com.calmevan.ui.digital.button.Button;

public final class UnfollowConfirmListener implements DialogInterface.OnClickListener {
    private static int counter;
    private static int state = 1;
    /**
     * Set once at construction and final, so every click on this listener targets the same holder
     * and button.
     */
    public final MemberItemViewHolder viewHolder;
    public final Button button;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int unused = 2 % 2;
        int next = counter + 7;
        state = next % 128;
        int parity = next % 2;
        MemberItemViewHolder memberItemViewHolder = this.viewHolder;
        if (parity == 0) {
            MemberItemViewHolder.onUnfollowConfirm(memberItemViewHolder, this.button, dialogInterface, n);
            throw null;
        }
        MemberItemViewHolder.onUnfollowConfirm(memberItemViewHolder, this.button, dialogInterface, n);
    }

    /**
     * Stores both references as given, so a null argument here is passed on unchanged to
     * onUnfollowConfirm.
     */
    public UnfollowConfirmListener(MemberItemViewHolder memberItemViewHolder, Button button) {
        this.viewHolder = memberItemViewHolder;
        this.button = button;
    }
}
