/*
 * Holds an immutable pair of two values in which Absent.INSTANCE marks an empty slot. Constructors
 * fill any omitted slot with that marker. The with methods return a new pair with one slot
 * replaced, and hasFirst and hasSecond test for the marker by identity.
 */
package o;

public final class MultiInstanceInvalidationService
{
    private final Object first;
    private final Object second;
    
    public MultiInstanceInvalidationService(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
    
    public MultiInstanceInvalidationService(final Object first) {
        this(first, Absent.INSTANCE);
    }
    
    public MultiInstanceInvalidationService() {
        this(Absent.INSTANCE, Absent.INSTANCE);
    }
    
    public final MultiInstanceInvalidationService withSecond(final Object value) {
        return new MultiInstanceInvalidationService(this.first, value);
    }
    
    public final boolean hasSecond() {
        // Because the test is by identity, passing Absent.INSTANCE to withSecond empties the slot
        // again.
        return this.second != Absent.INSTANCE;
    }
    
    public final Object getFirst() {
        return this.first;
    }
    
    public final MultiInstanceInvalidationService withFirst(final Object value) {
        return new MultiInstanceInvalidationService(value, this.second);
    }
    
    public final boolean hasFirst() {
        // Example: new MultiInstanceInvalidationService(x) reports hasFirst true and hasSecond
        // false.
        return this.first != Absent.INSTANCE;
    }
    
    public final Object getSecond() {
        return this.second;
    }
}
