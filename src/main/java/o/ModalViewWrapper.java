/*
 * Forwards each update event to ModalDialogView.handleUpdate with the wrapped view. It also
 * rewrites two static counters modulo 128 without affecting that call.
 */
package o;

public final class ModalViewWrapper implements UpdateListener {
    public final ModalDialogView modalView;
    private static int branchResult = 0;
    private static int branchSeed = 1;

    public ModalViewWrapper(ModalDialogView modalDialogView) {
        this.modalView = modalDialogView;
    }

    @Override // o.UpdateListener
    public final void onUpdate(UpdateEvent updateEvent) {
        int p0 = 2 % 2;
        int i = branchSeed;
        int i2 = i + 27;
        branchResult = i2 % 128;
        int i3 = i2 % 2;
        ModalDialogView modalDialogView = this.modalView;
        ModalDialogView.handleUpdate(modalDialogView, updateEvent);
        // Uses the branchSeed value read before the call. With seed 1, branchResult is 28 and is
        // then overwritten with 50.
        int i4 = i + 49;
        branchResult = i4 % 128;
        int i5 = i4 % 2;
    }
}
