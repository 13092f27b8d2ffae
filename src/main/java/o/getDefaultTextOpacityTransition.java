/*
 * Holds a read-only record with a count, an enabled flag, a bit field, a name and a list of items,
 * each exposed through its own accessor. One shared default instance is created and registered
 * with the superclass when the class loads. The overridden dispatcher maps operation codes to that
 * instance, a fresh empty record, a builder-like object, or a result built from the shared
 * instance and a fixed object array.
 */
package o;

public final class getDefaultTextOpacityTransition extends getDefaultAccuracyRadiusColorAsExpression {
    private int count;
    private boolean enabled;
    private int flags;
    private String name = "";
    private onSendError items = emptyProtobufList();
    static final getDefaultTextOpacityTransition INSTANCE = new getDefaultTextOpacityTransition();

    static {
        accessgetALLcp(getDefaultTextOpacityTransition.class, INSTANCE);
    }

    private getDefaultTextOpacityTransition() {
    }

    @Override // o.getDefaultAccuracyRadiusColorAsExpression
    protected final Object BuiltInFictitiousFunctionClassFactory(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns the byte 1, code 4 a new empty record and
        // code 6 the shared instance, while codes 2 and 7 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                return findIgnoreUnknownProperties(INSTANCE, "", new Object[]{"", "", factorInCreateTime.BuiltInFictitiousFunctionClassFactory, "", "", ""});
            case 3:
                return new getDefaultTextOpacityTransition();
            case 4:
                return new logPurchaseImplicitly(null);
            case 5:
                return INSTANCE;
        }
    }

    public final int setIconSize() {
        return this.items.size();
    }

    public final java.util.List accessgetALLcp() {
        return this.items;
    }

    public final int ChannelKtcollect1() {
        int value = forLocale.BuiltInFictitiousFunctionClassFactory(this.count);
        // A zero result from the lookup is replaced by 1, so this never returns 0.
        return value == 0 ? 1 : value;
    }

    public final boolean buildTransitiondefault() {
        // Bits 0, 1 and 2 of flags back these three checks; for example, flags 5 makes the first
        // and third checks true and the second false.
        return (this.flags & 1) != 0;
    }

    public final boolean getPurchaseDetailsMap() {
        return (this.flags & 2) != 0;
    }

    public final boolean OverwritingInputMerger() {
        return (this.flags & 4) != 0;
    }

    public final boolean getCertificatePinner() {
        return this.enabled;
    }

    public final String ProtoBufTypeBuilder() {
        return this.name;
    }

    public static getDefaultTextOpacityTransition BuiltInFictitiousFunctionClassFactory() {
        return INSTANCE;
    }
}
