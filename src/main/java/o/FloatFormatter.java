package o;

/**
 * This interface has a single method, so a lambda can implement it.
 */
public interface FloatFormatter {
    /**
     * Converts {@code float} to a {@link String}
     *
     * @param number float to transform into {@link String}
     *
     * @return number in {@link String} form
     */
    String format(float number);
}
