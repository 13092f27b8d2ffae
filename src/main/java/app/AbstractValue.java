package app;

/** Base of the value kinds such as {@link NullValue}. */
public abstract class AbstractValue {
}
