/*
 * Wraps a ScaleBarImplCompanion held in the inherited instance field. Reads such as
 * getStringValue, getItem and getItemCount pass straight to that object. Each setter changes it
 * through a static access$ helper and returns this, so calls can be chained. Both constructors end
 * in the private one, so every wrapper starts from ScaleBarImplCompanion.DEFAULT_INSTANCE.
 */
package o;

public final class loadValueClassRepresentation extends FileOperator {
    private loadValueClassRepresentation() {
        super(ScaleBarImplCompanion.DEFAULT_INSTANCE);
    }

    public final String getStringValue() {
        String purchaseDetailsMap = ((ScaleBarImplCompanion) this.instance).getPurchaseDetailsMap();
        return purchaseDetailsMap;
    }

    public final loadValueClassRepresentation setItem(int i, StreamEncodingKt__Base64IOStreamKt streamEncodingKt__Base64IOStreamKt) {
        // Every setter calls clearIsEncore() before it touches the instance, so any new setter
        // should keep that same order.
        clearIsEncore();
        ScaleBarImplCompanion.access$5300((ScaleBarImplCompanion) this.instance, i, streamEncodingKt__Base64IOStreamKt);
        loadValueClassRepresentation loadvalueclassrepresentation = this;
        return loadvalueclassrepresentation;
    }

    public final loadValueClassRepresentation setStringValue(String str) {
        clearIsEncore();
        ScaleBarImplCompanion.access$6000((ScaleBarImplCompanion) this.instance, str);
        loadValueClassRepresentation loadvalueclassrepresentation = this;
        return loadvalueclassrepresentation;
    }

    public final int getItemCount() {
        return ((ScaleBarImplCompanion) this.instance).getItemCount();
    }

    /**
     * The index is passed unchanged to the wrapped object's getItem; this method does no range
     * check of its own.
     */
    public final StreamEncodingKt__Base64IOStreamKt getItem(int i) {
        StreamEncodingKt__Base64IOStreamKt item = ((ScaleBarImplCompanion) this.instance).getItem(i);
        return item;
    }

    /**
     * The argument is ignored; this constructor only delegates to the private one.
     */
    loadValueClassRepresentation(ItemTouchHelperCallback1 itemTouchHelperCallback1) {
        this();
    }
}
