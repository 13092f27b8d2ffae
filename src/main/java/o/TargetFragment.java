/*
 * Implements ResultHolder with plain getters for a flag, an id array, dialog info, a view state
 * and an error array. getIds and getErrors return the stored arrays themselves, so callers share
 * them.
 */
package o;

final class TargetFragment implements ResultHolder {
    private boolean flag;
    private int[] ids;
    private DialogInfo dialog;
    private ViewState state;
    private InvalidProtocolBufferException[] errors;

    @Override
    public ViewState getState() {
        return this.state;
    }

    @Override
    public boolean getFlag() {
        return this.flag;
    }

    public int[] getIds() {
        return this.ids;
    }

    public InvalidProtocolBufferException[] getErrors() {
        return this.errors;
    }

    @Override
    public DialogInfo getDialog() {
        return this.dialog;
    }
}
