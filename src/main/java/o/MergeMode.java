/*
 * Declares the two modes REPLACE and KEEP. The enum carries no fields or behavior.
 */
package o;

public enum MergeMode {
    REPLACE,
    KEEP
}
