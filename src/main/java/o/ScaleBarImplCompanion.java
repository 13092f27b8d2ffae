/*
 * Holds a record made of an int bit set, a string, a list of StreamEncodingKt__Base64IOStreamKt
 * elements and several boolean and int fields, plus one shared empty INSTANCE that the static
 * block registers with the base class. Reads go through plain getters. The two static access
 * methods are the only writers shown. The list writer swaps items for a copy from the base class
 * when the current list answers false to ProtoBufTypeBuilder(). The overridden
 * BuiltInFictitiousFunctionClassFactory dispatches on an int code to hand out the shared instance,
 * new instances or a builder.
 */
package o;

public final class ScaleBarImplCompanion extends getDefaultAccuracyRadiusColorAsExpression {
    /**
     * Static initializers run in textual order, so this is assigned before the static block below
     * registers it and registration sees a non-null value.
     */
    static final ScaleBarImplCompanion INSTANCE = new ScaleBarImplCompanion();
    /**
     * Bit set read by the getters below: scheduleImpl tests bit 64, ViewportPluginDefaultImpls bit
     * 1 and updateHead bit 8.
     */
    int flags;
    private int visibleCount;
    private boolean isEnabled;
    private ThreadSafe settings;
    private boolean isReady;
    private boolean isAnimating;
    private boolean isVisible;
    String text = "";
    /**
     * Starts as whatever the base class h() returns; access$5300 may later replace it with a copy.
     */
    onSendError items = h();

    static {
        getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(ScaleBarImplCompanion.class, INSTANCE);
    }

    private ScaleBarImplCompanion() {
    }

    static void access$5300(ScaleBarImplCompanion companion, int index, StreamEncodingKt__Base64IOStreamKt value) {
        // getClass() throws NullPointerException on a null value, so a null never reaches the
        // list.
        value.getClass();
        onSendError list = companion.items;
        // Make the list mutable before changing it
        if (!list.ProtoBufTypeBuilder()) {
            // The copy is stored back in items, so the set below and every later getter use the
            // same list.
            companion.items = getDefaultAccuracyRadiusColorAsExpression.setIconSize(list);
        }
        // Under the List.set contract, index must lie in 0..size()-1; the slot is overwritten, not
        // inserted.
        companion.items.set(index, value);
    }

    public static loadValueClassRepresentation setIconSize() {
        // The builder comes from the shared INSTANCE through the base class and is cast to
        // loadValueClassRepresentation.
        return (loadValueClassRepresentation) INSTANCE.createIfAvailable();
    }

    public final int BuiltInFictitiousFunctionClassFactory() {
        return this.items.size();
    }

    @Override
    protected final Object BuiltInFictitiousFunctionClassFactory(int i, Object obj, Object obj2) {
        // Operation codes: 1 yields the byte 1; 3 returns a description built from INSTANCE and an
        // object array that includes the StreamEncodingKt__Base64IOStreamKt class; 4 a new empty
        // instance; 5 a new loadValueClassRepresentation; 6 the shared INSTANCE; any other code
        // null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return findIgnoreUnknownProperties(INSTANCE, "", new Object[]{"", "", "", "", StreamEncodingKt__Base64IOStreamKt.class, "", "", "", "", ""});
            case 4:
                return new ScaleBarImplCompanion();
            case 5:
                return new loadValueClassRepresentation(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final StreamEncodingKt__Base64IOStreamKt accessgetALLcp(int i) {
        // Casts the stored element; an index out of range fails as List.get does.
        return (StreamEncodingKt__Base64IOStreamKt) this.items.get(i);
    }

    public final ThreadSafe findIgnoreUnknownProperties() {
        ThreadSafe settings = this.settings;
        // Falls back to ThreadSafe.setIconSize() while settings has never been assigned, instead
        // of handing out null.
        return settings == null ? ThreadSafe.setIconSize() : settings;
    }

    public final boolean scheduleImpl() {
        return (this.flags & 64) != 0;
    }

    public final boolean ViewportPluginDefaultImpls() {
        return (this.flags & 1) != 0;
    }

    public final boolean updateHead() {
        return (this.flags & 8) != 0;
    }

    public final boolean OverwritingInputMerger() {
        return this.isVisible;
    }

    public final boolean buildTransitiondefault() {
        return this.isAnimating;
    }

    public final boolean ChannelKtcollect1() {
        return this.isReady;
    }

    public final java.util.List getCertificatePinner() {
        // Returns the field itself, not a copy; if access$5300 later swaps items, a reference
        // obtained earlier no longer follows this record.
        return this.items;
    }

    public final String getPurchaseDetailsMap() {
        return this.text;
    }

    public final int ProtoBufTypeBuilder() {
        return this.visibleCount;
    }

    static void access$6000(ScaleBarImplCompanion companion, String text) {
        // Sets bit 2 every time text is stored; repeated calls keep the bit and overwrite text,
        // and a null text is stored as given.
        companion.flags |= 2;
        companion.text = text;
    }
}
