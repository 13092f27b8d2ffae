/*
 * Runnable that delivers a result, keyed by timestamp, to the host's result handler when it runs.
 */
package o;

final class ScheduledCallback implements Runnable {
    final MethodHost method;
    final String name;
    final String timestamp;
    final long value;
    final String label;

    @Override
    public final void run() {
        // A null name stands for no result, so the handler receives null for this timestamp
        // instead of a ResultEntry.
        if (this.name == null) {
            MethodHost.resultHandler(this.method).deliver(this.timestamp, null);
        } else {
            MethodHost.resultHandler(this.method).deliver(this.timestamp, new ResultEntry(this.label, this.name, this.value));
        }
    }

    /**
     * The third string becomes the label and the long comes last.
     */
    ScheduledCallback(MethodHost host, String str, String str2, String str3, long j) {
        this.method = host;
        this.name = str;
        this.timestamp = str2;
        this.label = str3;
        this.value = j;
    }
}
