/*
 * Builder-style wrapper around a setFrame value held in the inherited findIgnoreUnknownProperties
 * field, starting from setFrame.DEFAULT_INSTANCE. Getters cast that field to setFrame and read
 * from it; each put method first calls clearIsEncore(), then writes through a static setFrame
 * accessor and returns this so calls can be chained.
 */
package o;

public final class ItemTouchHelperCallback2 extends FileOperator {
    private ItemTouchHelperCallback2() {
        super(setFrame.DEFAULT_INSTANCE);
    }

    /**
     * The ItemTouchHelperCallback1 argument is ignored; this constructor only reaches the private
     * one.
     */
    ItemTouchHelperCallback2(ItemTouchHelperCallback1 callback) {
        this();
    }

    public final ScaleBarImplCompanion getRepresentation(int i) {
        return ((setFrame) this.findIgnoreUnknownProperties).ProtoBufTypeBuilder(i);
    }

    public final int getCount() {
        return ((setFrame) this.findIgnoreUnknownProperties).BuiltInFictitiousFunctionClassFactory();
    }

    /**
     * The value is unwrapped with CombinedFuture() and cast to ScaleBarImplCompanion before being
     * stored at index i.
     */
    public final ItemTouchHelperCallback2 putRepresentation(int i, loadValueClassRepresentation loadvalueclassrepresentation) {
        clearIsEncore();
        setFrame.access$6000((setFrame) this.findIgnoreUnknownProperties, i, (ScaleBarImplCompanion) loadvalueclassrepresentation.CombinedFuture());
        return this;
    }

    public final ItemTouchHelperCallback2 putDefault(int i, sendRequestWithTimeoutdefault sendrequestwithtimeoutdefault) {
        clearIsEncore();
        setFrame.access$5300((setFrame) this.findIgnoreUnknownProperties, i, (floorEntry) sendrequestwithtimeoutdefault.CombinedFuture());
        return this;
    }

    public final floorEntry getEntry(int i) {
        return ((setFrame) this.findIgnoreUnknownProperties).accessgetALLcp(i);
    }

    public final int getSize() {
        return ((setFrame) this.findIgnoreUnknownProperties).findIgnoreUnknownProperties();
    }
}
