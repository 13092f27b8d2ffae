/*
 * Holds one generated message record with optional primary and secondary text, long, float and
 * double values, plus a repeated list of child records of the same type. Presence of each optional
 * scalar is tracked in bitField0, and the static setters and clearers keep that bitmask and the
 * field values in step. The message runtime inherited from isBrazePushNotification drives
 * construction, building and metadata through handleMethod, using the DEFAULT_INSTANCE registered
 * at class load.
 */
package o;

import java.util.List;

public final class skip extends isBrazePushNotification {
    static final skip DEFAULT_INSTANCE;
    double doubleValue;
    long longValue;
    /**
     * Starts as the list from emptyMessageList; addChild and addAllChildren go through
     * ensureChildrenIsMutable first, so this starting list is never modified.
     */
    createWebViewClient children = emptyMessageList();
    private float floatValue;
    // Presence bits of the optional fields.
    int bitField0;
    String primaryText = "";

    String secondaryText = "";

    /**
     * Bit layout of bitField0: 1 primaryText, 2 secondaryText, 4 longValue, 8 floatValue, 0x10
     * doubleValue.
     */
    public final boolean hasFloatValue() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasSecondaryText() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasPrimaryText() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final List getChildrenList() {
        return this.children;
    }

    public final int getChildrenCount() {
        return this.children.size();
    }

    public static AFf1rSDK newBuilder() {
        return (AFf1rSDK) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i = 1 returns the byte 1, i = 3 the message info, i = 4 a
        // new empty skip, i = 5 a new AFf1rSDK builder, i = 6 the default instance, and any other
        // code null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new AFf1rSDK(null);
                }
                return new skip();
            }
            Object[] objArr = {"", "", "", "", "", "", "", skip.class};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        skip instance = new skip();
        DEFAULT_INSTANCE = instance;
        isBrazePushNotification.registerDefaultInstance(skip.class, instance);
    }

    /**
     * Private, so instances come only from inside this class, through handleMethod or the static
     * initializer.
     */
    private skip() {
    }

    /**
     * Copy-on-write: an unmodifiable list is replaced by a mutable copy from mutableCopy, while an
     * already modifiable list is left in place.
     */
    final void ensureChildrenIsMutable() {
        createWebViewClient children = this.children;
        if (!children.isModifiable()) {
            this.children = isBrazePushNotification.mutableCopy(children);
        }
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 4) != 0;
    }

    static void setPrimaryText(skip message, String primaryText) {
        // getClass() throws NullPointerException for a null argument before the presence bit is
        // set, so a failed call leaves the message unchanged.
        primaryText.getClass();
        message.bitField0 |= 1;
        message.primaryText = primaryText;
    }

    static void addAllChildren(skip message, Iterable iterable) {
        message.ensureChildrenIsMutable();
        getLargeNotificationIconResourceId.addAll(iterable, message.children);
    }

    static void clearChildren(skip message) {
        // Replaces the list reference with an empty list instead of clearing the current list in
        // place.
        message.children = emptyMessageList();
    }

    static void setSecondaryText(skip message, String secondaryText) {
        secondaryText.getClass();
        message.bitField0 |= 2;
        message.secondaryText = secondaryText;
    }

    static void addChild(skip message, skip child) {
        // A null child fails here with NullPointerException before the list is touched.
        child.getClass();
        message.ensureChildrenIsMutable();
        message.children.add(child);
    }

    static void clearDoubleValue(skip message) {
        // Dropping the presence bit and restoring zero makes hasDoubleValue false and
        // getDoubleValue return 0.0.
        message.bitField0 &= ~0x10;
        message.doubleValue = 0.0;
    }

    static void clearSecondaryText(skip message) {
        message.bitField0 &= ~2;
        // The text falls back to the default instance's value rather than to null.
        message.secondaryText = DEFAULT_INSTANCE.secondaryText;
    }

    static void clearLongValue(skip message) {
        message.bitField0 &= ~4;
        message.longValue = 0L;
    }

    static void setDoubleValue(skip message, double doubleValue) {
        message.bitField0 |= 0x10;
        message.doubleValue = doubleValue;
    }

    static void setLongValue(skip message, long longValue) {
        message.bitField0 |= 4;
        message.longValue = longValue;
    }
}
