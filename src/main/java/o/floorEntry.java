/*
 * Holds a protobuf-lite style message: a label, three flags, a packed size and nested settings,
 * with presence tracked as bits in bitField. The static block builds the single default instance
 * and registers it with the base class. dispatch answers the base class's numbered requests, and
 * setLabel is the only shown code that sets a presence bit.
 */
package o;

public final class floorEntry extends getDefaultAccuracyRadiusColorAsExpression {
    static final floorEntry DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    private int packedSize;
    /**
     * The label starts as an empty string rather than null, so getLabel never returns null for a
     * fresh instance.
     */
    String label = "";
    /**
     * Settings stay null until assigned, and getSettings then substitutes EntrySettings' default
     * instance.
     */
    private EntrySettings settings = null;

    // 1: initialized flag, 3: message info, 4: new instance, 5: new builder, 6: default instance.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // The request code is shifted down by one, so i = 4 gives i2 = 3 and a new instance, while
        // i = 2 or any code above 6 returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new floorEntry();
            }
            if (i2 == 4) {
                return new FloorEntryBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Request 3 builds the message info from the shared default instance.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }

    public static FloorEntryBuilder getDefaultInstance() {
        // Calls createIfAvailable on the default instance and casts the result to
        // FloorEntryBuilder.
        return (FloorEntryBuilder) DEFAULT_INSTANCE.createIfAvailable();
    }

    static {
        floorEntry instance = new floorEntry();
        DEFAULT_INSTANCE = instance;
        getDefaultAccuracyRadiusColorAsExpression.registerDefaultInstance(floorEntry.class, instance);
    }

    private floorEntry() {
    }

    public final EntrySettings getSettings() {
        EntrySettings settings = this.settings;
        return settings == null ? EntrySettings.getDefaultInstance() : settings;
    }

    public final boolean hasBit5() {
        // Mask 32 tests bit 5 of bitField.
        return (this.bitField & 32) != 0;
    }

    public final boolean hasBit0() {
        // Mask 1 tests bit 0 of bitField.
        return (this.bitField & 1) != 0;
    }

    public final boolean getFlagJ() {
        return this.flagJ;
    }

    public final boolean getFlagI() {
        return this.flagI;
    }

    public final boolean getFlagH() {
        return this.flagH;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getPackedSize() {
        return this.packedSize;
    }

    static void setLabel(floorEntry entry, String label) {
        // Mask 2 sets bit 1, which records that the label has been assigned.
        entry.bitField |= 2;
        entry.label = label;
    }
}
