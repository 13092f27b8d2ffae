/*
 * Wraps one TimestampValue, fixed at construction, and returns it from get().
 */
package o;

public class TimestampHolder {
    final TimestampValue value;

    public TimestampHolder(TimestampValue value) {
        this.value = value;
    }

    public TimestampValue get() {
        return this.value;
    }
}
