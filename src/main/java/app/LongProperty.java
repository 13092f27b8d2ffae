package app;

/**
 * A long-valued property, read and written through LongPropertyDefaults.
 */
public interface LongProperty {
    void setValue(long value);

    void updateValue(long value);

    Long boxedValue();

    Object value();
}
