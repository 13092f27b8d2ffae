/*
 * Adds a single isEnabled query to the FacebookDialogBase contract.
 */
package o;

public interface SwitchableDialog extends FacebookDialogBase {
    boolean isEnabled();
}
