/*
 * A thread-local whose value on each thread starts as Boolean false until set.
 */
package o;

final class BooleanThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return false;
    }
}
