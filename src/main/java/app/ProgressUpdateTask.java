/*
 * Keeps a progress source and a timestamp fixed at creation, and passes both to
 * ProgressSource.updateProgress when run.
 */
package app;

final class ProgressUpdateTask implements Runnable {
    final ProgressSource owner;
    final long timestamp;

    @Override
    public final void run() {
        ProgressSource.updateProgress(this.owner, this.timestamp);
    }

    ProgressUpdateTask(ProgressSource progressSource, long j) {
        this.owner = progressSource;
        this.timestamp = j;
    }
}
