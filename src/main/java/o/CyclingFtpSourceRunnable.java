/*
 * Runnable that defers a call to FtpSourceHost.access$6500 with the captured task's host and value
 * until the runnable is run.
 */
package o;

public final class CyclingFtpSourceRunnable implements java.lang.Runnable {
    public final FtpSourceValue value;
    public final FtpSourceTask task;

    public CyclingFtpSourceRunnable(FtpSourceTask task, FtpSourceValue value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void run() {
        FtpSourceHost.access$6500(this.task.host, this.value);
    }
}
