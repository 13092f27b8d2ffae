/*
 * Declares four constants, AUTO, TEXT, BYTE and NUMERIC, for choosing a compaction mode.
 */
package o;

public enum Compaction {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
