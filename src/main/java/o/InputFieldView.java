/*
 * Builder-style wrapper over an InputFieldMessage. append calls clearIsEncore, then passes the
 * string to InputFieldMessage.setText and returns this for chaining.
 */
package o;

public final class InputFieldView extends FileOperator {
    private InputFieldView() {
        super(InputFieldMessage.instance);
    }

    public final InputFieldView append(String str) {
        clearIsEncore();
        InputFieldMessage.setText((InputFieldMessage) this.message, str);
        return this;
    }

    InputFieldView(ItemTouchHelperCallback1 itemTouchHelperCallback1) {
        super(InputFieldMessage.instance);
    }
}
