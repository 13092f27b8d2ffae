/*
 * Declares no methods, only a shared DEFAULT instance backed by DefaultLogsBytes.
 */
package o;

public interface LogsBytes {
    public static final LogsBytes DEFAULT = new DefaultLogsBytes();
}
