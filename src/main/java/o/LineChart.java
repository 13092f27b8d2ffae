/*
 * Interface for types that report whether they are enabled and whether they are visible.
 */
package o;

public interface LineChart {
    boolean isEnabled();

    boolean isVisible();
}
