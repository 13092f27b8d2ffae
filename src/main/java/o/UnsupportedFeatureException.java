/*
 * Protocol-buffer message in the lite runtime's style. Scalar fields record presence in bitField0,
 * and repeated fields are held in ProtobufList, IntList or DoubleList. One default instance is
 * registered for the class. The static access$ methods change an instance in place: scalar setters
 * set a presence bit and store the value, and repeated adders swap an unmodifiable list for a
 * mutable copy before appending. dynamicMethod answers the runtime's numbered requests for
 * instances, builders, schema info and memoized state. Getters return fields directly.
 */
package o;

import java.util.List;

public final class UnsupportedFeatureException extends MessageBase {
    /**
     * The single shared default instance. The static block registers it so the runtime can find it
     * by class, and createBuilder and dynamicMethod both work from it.
     */
    private static final UnsupportedFeatureException defaultInstance = new UnsupportedFeatureException();
    /**
     * Presence bits set by the setters below: 1 keyType, 2 channelName, 4 doubleValue, 8
     * floatValue, 0x10 longValue, 0x20 intValue, 0x40 intValue2, 0x80 boolValue, 0x100 longValue2.
     */
    int bitField0;
    double doubleValue;
    float floatValue;
    long longValue;
    long longValue2;
    int intValue;
    int intValue2;
    KeyType keyType_ = KeyType.DEFAULT;
    String channelName_ = "";
    /**
     * Repeated fields start as empty lists that are not modifiable, which is why every adder
     * checks isModifiable and copies before writing.
     */
    ProtobufList entries_ = emptyProtobufList();
    ProtobufList enableAll_ = emptyProtobufList();
    ProtobufList disableAll_ = emptyProtobufList();
    IntList setChannelId_ = emptyIntList();
    DoubleList setListener_ = emptyDoubleList();
    boolean boolValue;
    /**
     * 2 means not yet computed. dynamicMethod returns this value on one request and overwrites it
     * with 1 or 0 on the fallback request.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MessageBase.registerDefaultInstance(UnsupportedFeatureException.class, defaultInstance);
    }

    private UnsupportedFeatureException() {
    }

    static void access$5300(UnsupportedFeatureException e, Iterable iterable) {
        ProtobufList entries = e.entries_;
        // Appending to the unmodifiable starting list would fail, so it is first replaced with a
        // mutable copy. Later calls then append to that copy directly.
        if (!entries.isModifiable()) {
            e.entries_ = MessageBase.mutableCopy(entries);
        }
        ListUtils.addAll(iterable, e.entries_);
    }

    static void access$6000(UnsupportedFeatureException e, Iterable iterable) {
        ProtobufList disableAll = e.disableAll_;
        if (!disableAll.isModifiable()) {
            e.disableAll_ = MessageBase.mutableCopy(disableAll);
        }
        ListUtils.addAll(iterable, e.disableAll_);
    }

    public static PredefinedNetwork getDefaultPredefinedNetwork() {
        // Starts a builder from the default instance. The cast relies on createBuilder yielding a
        // PredefinedNetwork, the same type that dynamicMethod builds for its builder request.
        return (PredefinedNetwork) defaultInstance.createBuilder();
    }

    static void access$6100(UnsupportedFeatureException e, Iterable iterable) {
        DoubleList setListener = e.setListener_;
        if (!setListener.isModifiable()) {
            // Primitive lists grow when copied: an empty list gets capacity 10, otherwise double
            // its size. For example, 6 elements are copied with room for 12.
            int size = setListener.size();
            e.setListener_ = setListener.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListUtils.addAll(iterable, e.setListener_);
    }

    static void access$6500(UnsupportedFeatureException e, addChannelId id) {
        // getClass() acts as a null check: a null id throws NullPointerException before enableAll_
        // is touched.
        id.getClass();
        ProtobufList enableAll = e.enableAll_;
        if (!enableAll.isModifiable()) {
            e.enableAll_ = MessageBase.mutableCopy(enableAll);
        }
        e.enableAll_.add(id);
    }

    static void access$6600(UnsupportedFeatureException e, Iterable iterable) {
        IntList setChannelId = e.setChannelId_;
        if (!setChannelId.isModifiable()) {
            int size = setChannelId.size();
            // Same growth rule as setListener_: size 0 gives capacity 10, and size n gives 2n.
            e.setChannelId_ = setChannelId.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListUtils.addAll(iterable, e.setChannelId_);
    }

    /**
     * Counts the current enableAll_ list, including items added through access$6500.
     */
    public final int getEnableAllCount() {
        return enableAll_.size();
    }

    // Operations by index: 0 reads the memoized state, 2 builds the message info, 3 creates an instance,
    // 4 creates a builder, 5 returns the default instance, anything else stores the memoized state.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // The indices in the comment above are methodToInvoke - 1. For example, methodToInvoke 1
        // gives 0 and returns memoizedIsInitialized, methodToInvoke 5 gives 4 and returns a new
        // builder, and methodToInvoke 0, 2 or 7 falls through to the store.
        int i1 = methodToInvoke - 1;
        if (i1 != 0) {
            int i2 = 0;
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            // A non-null obj stores 1 and a null obj stores 0, replacing the
                            // uncomputed 2. The method then returns null.
                            memoizedIsInitialized = obj != null ? (byte) 1 : (byte) i2;
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new PredefinedNetwork(null);
                }
                return new UnsupportedFeatureException();
            }
            // The Class entries in this array name message types that the schema refers to.
            // addChannelId is also the element type that access$6500 adds to enableAll_.
            Object[] objArr = {"", "", "", "", "", "", "", "", "", "",
                    IAntChannelCommunicator.class, "", addChannelId.class, "", "", "", ""};
            return newMessageInfo(defaultInstance,
                    "",
                    objArr);
        }
        return memoizedIsInitialized;
    }

    static void access$6700(UnsupportedFeatureException e, double doubleValue) {
        // Each setter ORs in only its own bit, so presence bits build up across calls and none is
        // cleared here.
        e.bitField0 |= 4;
        e.doubleValue = doubleValue;
    }

    static void access$6900(UnsupportedFeatureException e, float floatValue) {
        e.bitField0 |= 8;
        e.floatValue = floatValue;
    }

    static void access$7000(UnsupportedFeatureException e, long longValue2) {
        e.bitField0 |= 0x100;
        e.longValue2 = longValue2;
    }

    static void access$7900(UnsupportedFeatureException e, boolean boolValue) {
        e.bitField0 |= 0x80;
        e.boolValue = boolValue;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    static UnsupportedFeatureException internalDefaultInstance() {
        return defaultInstance;
    }

    public static UnsupportedFeatureException getDefaultInstance() {
        return defaultInstance;
    }

    static void access$8400(UnsupportedFeatureException e, int intValue) {
        e.bitField0 |= 0x20;
        e.intValue = intValue;
    }

    static void access$8600(UnsupportedFeatureException e, String channelName) {
        e.bitField0 |= 2;
        e.channelName_ = channelName;
    }

    static void access$10600(UnsupportedFeatureException e, KeyType keyType) {
        e.bitField0 |= 1;
        e.keyType_ = keyType;
    }

    static void access$11000(UnsupportedFeatureException e, int intValue2) {
        e.bitField0 |= 0x40;
        e.intValue2 = intValue2;
    }

    static void access$11300(UnsupportedFeatureException e, long longValue) {
        e.bitField0 |= 0x10;
        e.longValue = longValue;
    }

    public final long getLongValue() {
        return longValue;
    }

    public final int getIntValue() {
        return intValue;
    }

    public final KeyType getKeyType() {
        return keyType_;
    }

    /**
     * Returns the stored list itself, not a copy. Once an adder has swapped in a mutable copy, a
     * reference taken earlier no longer shows later additions.
     */
    public final List getDisableAllList() {
        return disableAll_;
    }

    public final String getChannelName() {
        return channelName_;
    }

    public final List getEnableAllList() {
        return enableAll_;
    }

    public final boolean getBoolValue() {
        return boolValue;
    }

    public final List getSetListenerList() {
        return setListener_;
    }

    public final List getSetChannelIdList() {
        return setChannelId_;
    }

    public final List getEntriesList() {
        return entries_;
    }

    public final float getFloatValue() {
        return floatValue;
    }

    public final int getIntValue2() {
        return intValue2;
    }

    public final long getLongValue2() {
        return longValue2;
    }

    public final double getDoubleValue() {
        return doubleValue;
    }
}
