/*
 * Exposes incline data and whether an incline is present.
 */
package o;

public interface InclineSensor {
    InclineData annotations();

    boolean hasIncline();
}
