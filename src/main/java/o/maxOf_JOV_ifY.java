/*
 * Per-thread value holder whose first get() in each thread yields Long zero.
 */
package o;

public final class maxOf_JOV_ifY extends ThreadLocal
{
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
