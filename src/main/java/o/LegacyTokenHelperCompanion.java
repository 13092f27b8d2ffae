/*
 * Declares a single operation that switches the implementing object on or off through a boolean.
 */
package o;

public interface LegacyTokenHelperCompanion {
    void setEnabled(boolean z);
}
