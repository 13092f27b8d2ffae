package o;

/**
 * LongValueSupplier
 * <p>
 * A {@link setClassComplete} of {@link Long} that also provides its value as a primitive.
 */
public interface LongValueSupplier extends setClassComplete<Long> {
    /**
     * Returns a primitive, so it can never return null.
     */
    long longValue();
}
