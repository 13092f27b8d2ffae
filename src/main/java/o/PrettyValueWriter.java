/*
 * Declares an enabled flag and a label string for implementers to report.
 */
package o;

public interface PrettyValueWriter {
    boolean isEnabled();

    String getLabel();
}
