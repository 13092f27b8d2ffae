package o;

/**
 * Both getTime and getTimeBoxed must return primitive-compatible values.
 */
public interface TimedLongValue extends TimeSource, ValueHolder<Long> {
    void setTime(long time);

    @Override
    long getTime();

    Long getTimeBoxed();

    /**
     * Takes a primitive long despite the name, so null cannot be passed.
     */
    void setTimeBoxed(long longValue);
}
