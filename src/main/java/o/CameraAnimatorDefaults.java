/*
 * Builds one empty LongKeyedArray at class load and returns that same instance from every getEmpty
 * call.
 */
package o;

public final class CameraAnimatorDefaults
{
    private static final LongKeyedArray EMPTY;
    
    public static final LongKeyedArray getEmpty() {
        return CameraAnimatorDefaults.EMPTY;
    }
    
    static {
        EMPTY = new LongKeyedArray(0, new long[0], new Object[0]);
    }
}
