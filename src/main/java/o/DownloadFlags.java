/*
 * Declares an empty final class whose only constructor takes no arguments.
 */
package o;

public final class DownloadFlags {
    public DownloadFlags() {
        super();
    }
}
