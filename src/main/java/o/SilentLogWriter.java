/*
 * A LogBuilder named "silent" whose withVersion ignores its arguments and returns itself.
 */
package o;

final class SilentLogWriter extends LogBuilder {
    @Override
    public final LogWriter withVersion(LogVersion logVersion, java.util.List list) {
        return this;
    }

    SilentLogWriter(LogSink logSink, String str) {
        super("silent");
    }
}
