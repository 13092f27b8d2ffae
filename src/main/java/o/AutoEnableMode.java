/*
 * Enum of three constants, AUTOMATIC, ENABLED and DISABLED, with no fields or behaviour.
 */
package o;

public enum AutoEnableMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
