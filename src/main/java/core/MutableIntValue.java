/*
 * Declares an int value whose current value is readable boxed and unboxed, with setters for the
 * current value and a limit.
 */
package core;

public interface MutableIntValue extends IntValue, ValueHolder<Integer> {
    @Override
    int getCurrent();

    Integer currentValue();

    void setCurrent(int value);

    void setLimit(int value);
}
