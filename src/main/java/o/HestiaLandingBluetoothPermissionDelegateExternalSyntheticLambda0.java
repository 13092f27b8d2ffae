/*
 * Adapts RetryResolveLambda.mapEntry to the MapsEntryFunction interface by binding the
 * CachedSource given at construction. Each apply() passes that source and its argument through and
 * returns the resulting MappedEntry.
 */
package o;

public final class HestiaLandingBluetoothPermissionDelegateExternalSyntheticLambda0 implements MapsEntryFunction {

    public final CachedSource source;
    private static int sequence = 1;
    private static int otherSequence;

    @Override
    public final Object apply(Object animationInfo) {
        int i = 2 % 2;
        int i2 = sequence + 43;
        otherSequence = i2 % 128;
        int i3 = i2 % 2;
        MappedEntry entry = RetryResolveLambda.mapEntry(this.source, animationInfo);
        int i4 = otherSequence + 47;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return entry;
    }

    public HestiaLandingBluetoothPermissionDelegateExternalSyntheticLambda0(CachedSource animatableLinkedHashMap) {
        this.source = animatableLinkedHashMap;
    }
}
