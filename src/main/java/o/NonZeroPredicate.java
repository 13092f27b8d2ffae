/*
 * Singleton condition matching an int whose ProtoBufTypeBuilder result is nonzero.
 */
package o;

final class NonZeroPredicate implements IntCondition {
    static final IntCondition INSTANCE = new NonZeroPredicate();

    @Override
    public final boolean matches(int i) {
        return AccessibilityNodeInfoCompatCollectionInfoCompat.ProtoBufTypeBuilder(i) != 0;
    }

    private NonZeroPredicate() {
    }
}
