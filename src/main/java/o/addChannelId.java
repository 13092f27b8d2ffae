/*
 * Implements a message holding an UnsupportedFeatureException and an int keyType, with bits in
 * bitField0 marking which one was set. One DEFAULT_INSTANCE is registered with getFailureReason in
 * the static block. valueOf dispatches on its first argument to return the stored flag, schema
 * data, a new message, a new NetworkKey or the default instance.
 */
package o;

public final class addChannelId extends getFailureReason
{
    private static final addChannelId DEFAULT_INSTANCE;
    UnsupportedFeatureException unsupportedFeature;
    int bitField0;
    int keyType;
    /**
     * Starts at 2; the default branch of valueOf overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized;
    
    static {
        getFailureReason.registerDefaultInstance(addChannelId.class, DEFAULT_INSTANCE = new addChannelId());
    }
    
    private addChannelId() {
        this.memoizedIsInitialized = 2;
        this.keyType = 1;
    }
    
    static void setUnsupportedFeature(final addChannelId id, final UnsupportedFeatureException unsupportedFeature) {
        // throws NullPointerException for null
        unsupportedFeature.getClass();
        id.unsupportedFeature = unsupportedFeature;
        // Bit 2 marks the feature as set, and setKeyType uses bit 1, so the two marks are
        // independent.
        id.bitField0 |= 2;
    }
    
    /**
     * The cast throws ClassCastException if asBinder() returns anything other than a NetworkKey.
     */
    public static NetworkKey onTransact() {
        return (NetworkKey) addChannelId.DEFAULT_INSTANCE.asBinder();
    }
    
    @Override
    protected final Object valueOf(final int n, final Object o, final Object o2) {
        // n is shifted down by one: n 1 reads the flag, 3 returns schema data, 4 a new message, 5
        // a new NetworkKey and 6 the default instance; n 2 and any other value take the default
        // branch.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return values(addChannelId.DEFAULT_INSTANCE, "", new Object[] { "", "", NetworkKeyVerifier.cancel, "" });
            }
            case 3: {
                return new addChannelId();
            }
            case 4: {
                return new NetworkKey(null);
            }
            case 5: {
                return addChannelId.DEFAULT_INSTANCE;
            }
            default: {
                // A non-null o stores 1 and a null o stores 0; this branch always returns null.
                this.memoizedIsInitialized = (byte)((o != null) ? 1 : 0);
                return null;
            }
        }
    }
    
    public final UnsupportedFeatureException getUnsupportedFeature() {
        final UnsupportedFeatureException unsupportedFeature = this.unsupportedFeature;
        // Never returns null: an unset field yields UnsupportedFeatureException's default
        // instance, and only bitField0 tells the two cases apart.
        return (unsupportedFeature == null) ? UnsupportedFeatureException.getDefaultInstance() : unsupportedFeature;
    }
    
    public static addChannelId getDefaultInstance() {
        return addChannelId.DEFAULT_INSTANCE;
    }
    
    static addChannelId getDefaultInstanceForType() {
        return addChannelId.DEFAULT_INSTANCE;
    }
    
    static void setKeyType(final addChannelId id, final int keyType) {
        id.keyType = keyType;
        id.bitField0 |= 1;
    }
    
    public final int read() {
        // A result of 0 from getRawNetworkKey.cancel is replaced by 1; any other result is
        // returned as is.
        final int cancel = getRawNetworkKey.cancel(this.keyType);
        return cancel == 0 ? 1 : cancel;
    }
}
